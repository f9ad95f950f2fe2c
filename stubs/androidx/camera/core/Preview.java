// Stand-in for the camera library's Preview (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;
import standin.StandIn;

public class Preview {
    /**
     * The library's SurfaceProvider declares onSurfaceRequested; this one declares nothing.
     */
    public interface SurfaceProvider {}

    public static void c(SurfaceProvider provider, SurfaceRequest request) {
        StandIn.record("Preview.c", provider, request);
    }

    public static void b(Preview preview, CameraInternal camera) {
        StandIn.record("Preview.b", preview, camera);
    }
}
