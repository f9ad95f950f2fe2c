// Stand-in for the camera library's MeteringRepeating (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.camera2.impl;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import standin.StandIn;

public class MeteringRepeating {
    public static void b(Surface surface, SurfaceTexture texture) {
        StandIn.record("MeteringRepeating.b", surface, texture);
    }
}
