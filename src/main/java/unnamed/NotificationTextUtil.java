/*
 * Caps notification text at 5 * 1024 = 5120 characters.
 */
package unnamed;

public final class NotificationTextUtil {
    /** The longest text a notification keeps. */
    public static final int MAX_LENGTH = 5 * 1024;

    /**
     * Cuts an over-long text to MAX_LENGTH characters.
     */
    public static CharSequence limitLength(CharSequence text) {
        // Null or short text comes back as the same object; a text of 6000 characters becomes its
        // first 5120.
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
