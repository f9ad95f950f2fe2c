/*
 * Static logging helpers under the "Logger" tag; invalidArgument never returns normally but always
 * throws IllegalArgumentException.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    public static void unexpectedState() {
        Log.w("Logger", "Unexpected state");
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("Logger", level);
    }
}
