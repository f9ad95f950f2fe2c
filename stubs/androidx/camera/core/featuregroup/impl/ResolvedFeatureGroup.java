// Stand-in for the camera library's ResolvedFeatureGroup, only the type:
// the camera library drives a camera device.
package androidx.camera.core.featuregroup.impl;

public class ResolvedFeatureGroup {}
