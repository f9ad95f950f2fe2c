// Stand-in for the camera library's CameraCallbackMap (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import standin.StandIn;

public class CameraCallbackMap {
    public static void n(CameraUseCaseAdapter.CaptureCallbackContainer container, CameraCaptureSession session) {
        StandIn.record("CameraCallbackMap.n", container, session);
    }
}
