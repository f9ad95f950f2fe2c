// Stand-in for the camera library's CameraUseCaseAdapter, only the type:
// the camera library drives a camera device.
package androidx.camera.camera2.adapter;

public class CameraUseCaseAdapter {
    public static class CaptureCallbackContainer {}
}
