// Stand-in for the camera library's CameraStateAdapter (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.camera2.adapter;

import androidx.camera.core.CameraState;
import standin.StandIn;
import unnamed.StateObserver;

public class CameraStateAdapter {
    public static void a(StateObserver observer, CameraState state) {
        StandIn.record("CameraStateAdapter.a", observer, state);
    }
}
