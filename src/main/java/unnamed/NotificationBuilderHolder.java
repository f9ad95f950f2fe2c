/*
 * Gives styles access to the framework Notification.Builder they apply themselves to.
 */
package unnamed;

import android.app.Notification;

public final class NotificationBuilderHolder {
    public final Notification.Builder builder;

    public NotificationBuilderHolder(Notification.Builder builder) {
        this.builder = builder;
    }
}
