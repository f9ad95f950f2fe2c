/*
 * Milliseconds times 1000, e.g. 5 gives 5000; inputs beyond Long.MAX_VALUE / 1000 wrap around.
 */
package unnamed;

public final class TimeUtil {
    public static long toMicros(long ms) {
        return ms * 1000;
    }
}
