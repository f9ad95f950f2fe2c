// Stand-in for the camera library's Request, only the type:
// the camera library drives a camera device.
package androidx.camera.camera2.pipe;

public class Request {
    public interface Listener {}
}
