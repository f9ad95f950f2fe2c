// Stand-in for the camera library's ImageCaptureException, only the type:
// the camera library drives a camera device.
package androidx.camera.core;

/**
 * The library's exception takes an error code, message and cause; this one takes none.
 */
public class ImageCaptureException extends Exception {}
