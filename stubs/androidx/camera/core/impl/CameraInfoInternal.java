// Stand-in for the camera library's CameraInfoInternal, only the type:
// the camera library drives a camera device.
package androidx.camera.core.impl;

/**
 * The library's CameraInfoInternal is an interface, not a class.
 */
public class CameraInfoInternal {}
