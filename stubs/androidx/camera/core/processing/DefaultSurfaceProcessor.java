// Stand-in for the camera library's DefaultSurfaceProcessor (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import standin.StandIn;

public class DefaultSurfaceProcessor {
    public static void f(DefaultSurfaceProcessor processor, SurfaceOutput output) {
        StandIn.record("DefaultSurfaceProcessor.f", processor, output);
    }

    public static void j(DefaultSurfaceProcessor processor, SurfaceRequest request) {
        StandIn.record("DefaultSurfaceProcessor.j", processor, request);
    }
}
