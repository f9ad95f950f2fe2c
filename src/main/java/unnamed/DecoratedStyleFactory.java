/*
 * Creates a new Android decorated custom-view notification style on every call.
 */
package unnamed;

import android.app.Notification;

public final class DecoratedStyleFactory {
    public static Notification.Style create() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
