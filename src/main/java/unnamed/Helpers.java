/*
 * Two unrelated static helpers: an identity mapping of an int, and a warning log.
 */
package unnamed;

import android.util.Log;

public final class Helpers {
    /**
     * The kind is the enum's ordinal already.
     */
    public static int ordinalOf(int kind) {
        return kind;
    }

    /**
     * Logs a warning: the message followed by the value.
     */
    public static void warn(Object value, String message, String tag) {
        // The value is appended after the message, so a null value logs the text "null".
        Log.w(tag, message + value);
    }
}
