// Stand-in for the camera library's ProcessingNode (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ImageCaptureException;
import standin.StandIn;

public class ProcessingNode {
    public static void i(ProcessingRequest request, ImageCaptureException exception) {
        StandIn.record("ProcessingNode.i", request, exception);
    }
}
