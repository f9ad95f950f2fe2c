// Stand-in for the camera library's ComboRequestListener (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.camera2.impl;

import androidx.camera.camera2.pipe.Request;
import standin.StandIn;

public class ComboRequestListener {
    public static void d(Request.Listener listener, Request request) {
        StandIn.record("ComboRequestListener.d", listener, request);
    }
}
