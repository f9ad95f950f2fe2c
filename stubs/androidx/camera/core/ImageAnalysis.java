// Stand-in for the camera library's ImageAnalysis (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core;

import standin.StandIn;

public class ImageAnalysis {
    public static void a(SafeCloseImageReaderProxy reader, SafeCloseImageReaderProxy other) {
        StandIn.record("ImageAnalysis.a", reader, other);
    }
}
