// Stand-in for the camera library's ProcessingRequest, only the type:
// the camera library drives a camera device.
package androidx.camera.core.imagecapture;

public class ProcessingRequest {}
