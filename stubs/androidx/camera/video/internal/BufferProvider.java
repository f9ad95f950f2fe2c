// Stand-in for the camera library's BufferProvider, only the type:
// the camera library drives a camera device.
package androidx.camera.video.internal;

/**
 * The library's BufferProvider is a generic interface, not a class.
 */
public class BufferProvider {}
