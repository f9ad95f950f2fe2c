/*
 * Both routedDevice and support start null; update replaces support, while routedDevice has no
 * setter here and is written directly. context and attributes are fixed at construction.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

/**
 * The device audio is routed to, and what it supports.
 */
public final class RouteState {
    public AudioDeviceInfo routedDevice;
    public final Context context;
    public final AudioAttributes attributes;
    public AudioSupport support;

    public RouteState(Context context, AudioAttributes attributes) {
        this.context = context;
        this.attributes = attributes;
    }

    public final void update(AudioSupport support) {
        this.support = support;
    }
}
