// Stand-in for the camera library's MetadataImageReader (the library drives a camera device):
// its obfuscated members, which published builds lack, record each call in StandIn.calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;
import standin.StandIn;

/**
 * Unlike the library's class, this one implements no ImageReaderProxy.
 */
public class MetadataImageReader {
    public static void a(MetadataImageReader reader, ImageReaderProxy.OnImageAvailableListener listener) {
        StandIn.record("MetadataImageReader.a", reader, listener);
    }
}
