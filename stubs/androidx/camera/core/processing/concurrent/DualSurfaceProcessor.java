// Stand-in for the camera library's DualSurfaceProcessor (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.processing.concurrent;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import standin.StandIn;

public class DualSurfaceProcessor {
    public static void g(DualSurfaceProcessor processor, SurfaceRequest request) {
        StandIn.record("DualSurfaceProcessor.g", processor, request);
    }

    public static void f(DualSurfaceProcessor processor, SurfaceOutput output) {
        StandIn.record("DualSurfaceProcessor.f", processor, output);
    }
}
