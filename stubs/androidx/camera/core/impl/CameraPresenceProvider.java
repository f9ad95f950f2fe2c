// Stand-in for the camera library's CameraPresenceProvider (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.impl;

import androidx.camera.core.CameraPresenceListener;
import standin.StandIn;
import unnamed.CameraInfoCallback;
import unnamed.CameraObserver;

public class CameraPresenceProvider {
    public static void d(CameraInternal camera, CameraObserver observer) {
        StandIn.record("CameraPresenceProvider.d", camera, observer);
    }

    public static void b(CameraPresenceProvider provider, CameraPresenceListener listener) {
        StandIn.record("CameraPresenceProvider.b", provider, listener);
    }

    public static void a(CameraInfoInternal info, CameraInfoCallback callback) {
        StandIn.record("CameraPresenceProvider.a", info, callback);
    }
}
