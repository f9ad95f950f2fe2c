// Stand-in for the camera library's CameraPresenceListener, only the type:
// the camera library drives a camera device.
package androidx.camera.core;

public class CameraPresenceListener {}
