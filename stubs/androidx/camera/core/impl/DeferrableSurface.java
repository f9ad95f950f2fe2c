// Stand-in for the camera library's DeferrableSurface (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.impl;

import standin.StandIn;

/**
 * The library's DeferrableSurface is abstract; this one is not.
 */
public class DeferrableSurface {
    public static void a(String name, DeferrableSurface surface) {
        StandIn.record("DeferrableSurface.a", name, surface);
    }
}
