// Stand-in for the camera library's AudioSource (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.video.internal.audio;

import androidx.camera.video.internal.BufferProvider;
import standin.StandIn;
import unnamed.Callback;

public class AudioSource {
    /**
     * The library's AudioSourceCallback declares callbacks such as onError; this one declares
     * none.
     */
    public interface AudioSourceCallback {}

    public static void b(AudioSourceCallback callback, Throwable error) {
        StandIn.record("AudioSource.b", callback, error);
    }

    public static void e(AudioSource source, Callback callback) {
        StandIn.record("AudioSource.e", source, callback);
    }

    public static void h(AudioSource source, AudioSourceCallback callback) {
        StandIn.record("AudioSource.h", source, callback);
    }

    public static void c(AudioSource source, BufferProvider provider) {
        StandIn.record("AudioSource.c", source, provider);
    }
}
