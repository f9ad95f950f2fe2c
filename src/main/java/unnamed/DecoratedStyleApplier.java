/*
 * Applies one of two notification styles to a holder's Notification.Builder, chosen by kind. Kind
 * 0 sets the style from DecoratedStyleFactory and reports the decorated-custom-view class name.
 * Any other kind builds a style through NotificationStyleCompat and keeps the superclass name.
 */
package unnamed;

import android.app.Notification;
import android.os.Build;

public final class DecoratedStyleApplier extends NotificationStyle {
    /** Selects which style this instance applies. */
    public final int kind;

    public DecoratedStyleApplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final void apply(NotificationBuilderHolder holder) {
        switch (this.kind) {
            case 0:
                holder.builder.setStyle(DecoratedStyleFactory.create());
                break;
            default:
                Notification.Builder builder = holder.builder;
                // From API 34 the new style first passes through
                // NotificationStyleCompatApi34.configure with null, 0, null and false, and then
                // through the same configure step the older branch uses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    NotificationStyleCompat.setStyle(builder, NotificationStyleCompat.configure(NotificationStyleCompatApi34.configure(NotificationStyleCompat.newStyle(), null, 0, null, Boolean.FALSE), null, null));
                } else {
                    NotificationStyleCompat.setStyle(builder, NotificationStyleCompat.configure(NotificationStyleCompat.newStyle(), null, null));
                }
                break;
        }
    }

    @Override
    public String getStyleName() {
        switch (this.kind) {
            case 0:
                return "androidx.core.app.NotificationCompat$DecoratedCustomViewStyle";
            default:
                return super.getStyleName();
        }
    }
}
