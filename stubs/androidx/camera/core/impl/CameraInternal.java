// Stand-in for the camera library's CameraInternal, only the type:
// the camera library drives a camera device.
package androidx.camera.core.impl;

/**
 * The library's CameraInternal is an interface, not a class.
 */
public class CameraInternal {}
