// Stand-in for the camera library's CameraState, only the type:
// the camera library drives a camera device.
package androidx.camera.core;

/**
 * The library's CameraState is abstract; this one can be constructed.
 */
public class CameraState {}
