// Stand-in for the camera library's EncoderImpl (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.video.internal.encoder;

import standin.StandIn;
import unnamed.Callback;

/**
 * Unlike the library's EncoderImpl, which implements Encoder and is built from an executor and a
 * config, this one implements nothing.
 */
public class EncoderImpl {
    public static void m(EncoderImpl encoder, Callback callback) {
        StandIn.record("EncoderImpl.m", encoder, callback);
    }

    public static void a(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.a", encoder);
    }

    public static void b(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.b", encoder);
    }

    public static void c(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.c", encoder);
    }

    public static void h(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.h", encoder);
    }

    public static void i(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.i", encoder);
    }

    public static void p(EncoderImpl encoder) {
        StandIn.record("EncoderImpl.p", encoder);
    }
}
