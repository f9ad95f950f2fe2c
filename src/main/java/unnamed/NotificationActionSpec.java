/*
 * An immutable description of a notification action, with its icon, title, PendingIntent, extras,
 * two arrays of reply inputs and three behaviour flags, all set at construction.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * A built notification action.
 */
public final class NotificationActionSpec {
    public final IconCompat icon;
    public final CharSequence title;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final ReplyInputSpec[] remoteInputs;
    public final ReplyInputSpec[] dataOnlyRemoteInputs;
    /**
     * The three flags are stored as given; the constructor applies no defaults and no checks
     * between them.
     */
    public final boolean allowGeneratedReplies;
    public final boolean showsUserInterface;
    public final boolean isContextual;

    public NotificationActionSpec(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras, ReplyInputSpec[] remoteInputs, ReplyInputSpec[] dataOnlyRemoteInputs, boolean allowGeneratedReplies, boolean showsUserInterface, boolean isContextual) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        // The arrays and the extras bundle are stored by reference, not copied, so later changes
        // by the caller show through this object.
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
        this.isContextual = isContextual;
    }
}
