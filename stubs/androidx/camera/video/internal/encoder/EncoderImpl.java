// Stand-in for the camera library's EncoderImpl (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.video.internal.encoder;

import standin.StandIn;
import unnamed.Callback;

public class EncoderImpl {
    public static void m(EncoderImpl encoder, Callback callback) {
        StandIn.record("EncoderImpl.m", encoder, callback);
    }
}
