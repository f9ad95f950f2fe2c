// Stand-in for the camera library's SessionConfig, only the type:
// the camera library drives a camera device.
package androidx.camera.core;

public class SessionConfig {}
