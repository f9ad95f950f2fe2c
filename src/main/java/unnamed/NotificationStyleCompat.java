/*
 * Static helpers that create a framework MediaStyle, configure it, and then attach it to a
 * Notification.Builder.
 */
package unnamed;

import android.app.Notification;
import android.media.session.MediaSession;

/**
 * Builds the framework's media style.
 */
public final class NotificationStyleCompat {
    public static Notification.MediaStyle newStyle() {
        return new Notification.MediaStyle();
    }

    /**
     * Sets the actions shown in the compact view and the session token, where given.
     */
    public static Notification.MediaStyle configure(Notification.MediaStyle style, int[] actions, MediaSession.Token token) {
        // A null actions array or a null token leaves that setting as it was; configure returns
        // the same style object so calls can be chained.
        if (actions != null) {
            style.setShowActionsInCompactView(actions);
        }
        if (token != null) {
            style.setMediaSession(token);
        }
        return style;
    }

    public static void setStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }
}
