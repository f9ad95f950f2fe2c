// Stand-in for the camera library's LifecycleCamera (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.lifecycle;

import androidx.camera.core.SessionConfig;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import standin.StandIn;

public class LifecycleCamera {
    public static void b(ResolvedFeatureGroup group, SessionConfig config) {
        StandIn.record("LifecycleCamera.b", group, config);
    }
}
