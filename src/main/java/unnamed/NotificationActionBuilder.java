/*
 * Collects the parts of a notification action and turns them into a NotificationActionSpec. The
 * IconCompat constructors shorten the title with NotificationTextUtil.limitLength, allow generated
 * replies and shown UI, and make the action non-contextual. The other constructor stores its
 * String, ActionData and Integer arguments as given. build casts the fields to IconCompat,
 * PendingIntent, Bundle and an ArrayList of ReplyInputSpec, so it needs values of those types or
 * null; any other type makes a cast throw ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.io.Serializable;
import java.util.ArrayList;

public final class NotificationActionBuilder {
    public boolean allowGeneratedReplies;
    public final Object actionIntent;
    public boolean isContextual;
    public final Object extras;
    public final Object icon;
    public Serializable remoteInputs;
    public boolean showsUserInterface;
    public final CharSequence title;

    /**
     * Sets remoteInputs to null, so build yields null for both input arrays until a list is
     * assigned.
     */
    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras) {
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.icon = icon;
        this.title = NotificationTextUtil.limitLength(title);
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = null;
        this.allowGeneratedReplies = true;
        this.showsUserInterface = true;
        this.isContextual = false;
    }

    public NotificationActionSpec build() {
        // A contextual action passes only with a non-null PendingIntent. A non-contextual one
        // passes even when the intent is null.
        if (!this.isContextual || ((PendingIntent) this.actionIntent) != null) {
            ArrayList dataOnlyInputs = new ArrayList();
            ArrayList textInputs = new ArrayList();
            ArrayList remoteInputs = (ArrayList) this.remoteInputs;
            ReplyInputSpec[] inputs = null;
            ReplyInputSpec[] dataOnly = null;
            if (remoteInputs != null) {
                for (Object item : remoteInputs) {
                    ReplyInputSpec input = (ReplyInputSpec) item;
                    // Inputs without free-form text or choices that accept data types are data-only.
                    if (!input.allowFreeFormInput) {
                        CharSequence[] choices = input.choices;
                        // An input with free-form off, no choices and one allowed data type goes
                        // to data-only. The same input with one choice, or with free-form on, goes
                        // to text.
                        if ((choices == null || choices.length == 0) && !input.allowedDataTypes.isEmpty()) {
                            dataOnlyInputs.add(input);
                            continue;
                        }
                    }
                    textInputs.add(input);
                }
            }
            if (!dataOnlyInputs.isEmpty()) {
                dataOnly = (ReplyInputSpec[]) dataOnlyInputs.toArray(new ReplyInputSpec[dataOnlyInputs.size()]);
            }
            // Text and data-only inputs reach the spec apart. With none, each stays null instead of
            // becoming an empty array.
            if (!textInputs.isEmpty()) {
                inputs = (ReplyInputSpec[]) textInputs.toArray(new ReplyInputSpec[textInputs.size()]);
            }
            // Each array keeps the order the inputs had in the list.
            return new NotificationActionSpec((IconCompat) this.icon, this.title, (PendingIntent) this.actionIntent, (Bundle) this.extras, inputs, dataOnly, this.allowGeneratedReplies, this.showsUserInterface, this.isContextual);
        }
        // Logger.invalidArgument throws; the return only satisfies the compiler.
        Logger.invalidArgument("Contextual Actions must contain a valid PendingIntent");
        return null;
    }

    /**
     * Delegates with a fresh empty Bundle as extras.
     */
    public NotificationActionBuilder(IconCompat icon, CharSequence title, PendingIntent actionIntent) {
        this(icon, title, actionIntent, new Bundle());
    }

    /**
     * Takes every value as given: the title is not passed through limitLength, and the three flags
     * come from the arguments.
     */
    public NotificationActionBuilder(String icon, String title, String actionIntent, ActionData extras, boolean allowGeneratedReplies, boolean showsUserInterface, boolean isContextual, Integer remoteInputs) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
        this.isContextual = isContextual;
        this.remoteInputs = remoteInputs;
    }
}
