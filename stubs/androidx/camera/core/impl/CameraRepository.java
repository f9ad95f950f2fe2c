// Stand-in for the camera library's CameraRepository (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.impl;

import standin.StandIn;

public class CameraRepository {
    public static void a(CameraRepository repository, CameraInternal camera) {
        StandIn.record("CameraRepository.a", repository, camera);
    }
}
