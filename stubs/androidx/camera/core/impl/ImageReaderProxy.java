// Stand-in for the camera library's ImageReaderProxy, only the type:
// the camera library drives a camera device.
package androidx.camera.core.impl;

/**
 * The library's interface declares image-reader methods; this one declares none.
 */
public interface ImageReaderProxy {
    interface OnImageAvailableListener {}
}
