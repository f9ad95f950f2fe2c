// Stand-in for the camera library's Observable, only the type:
// the camera library drives a camera device.
package androidx.camera.core.impl;

/**
 * The library's Observable is generic, with methods to add and remove observers; this one has
 * neither.
 */
public interface Observable {
    interface Observer {}
}
