/*
 * Applies remote playback info to a MediaStyle, a call the platform provides from API level 34.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;

public final class NotificationStyleCompatApi34 {
    /**
     * Sets the remote playback device shown on the style, when asked to and a device is named.
     */
    public static Notification.MediaStyle configure(Notification.MediaStyle style, CharSequence deviceName, int iconRes, PendingIntent intent, Boolean showRemote) {
        // Boolean.TRUE.equals treats a null showRemote as false without unboxing it, so null or
        // false both skip the call.
        if (Boolean.TRUE.equals(showRemote) && deviceName != null) {
            style.setRemotePlaybackInfo(deviceName, iconRes, intent);
        }
        return style;
    }
}
