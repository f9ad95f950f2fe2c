// Stand-in for the camera library's CameraX (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core;

import standin.StandIn;
import unnamed.Callback;

public class CameraX {
    public static void a(CameraX cameraX, Callback callback) {
        StandIn.record("CameraX.a", cameraX, callback);
    }
}
