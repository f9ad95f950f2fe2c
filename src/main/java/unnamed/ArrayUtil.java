/*
 * Two unrelated static helpers: a table lookup by index, and wrapping an exception as a channel
 * error.
 */
package unnamed;

public final class ArrayUtil {
    /**
     * The table's entry for the level.
     */
    public static int select(int[] table, int level) {
        // There is no bounds check, so a negative level, or one not below table.length, throws
        // ArrayIndexOutOfBoundsException.
        return table[level];
    }

    /**
     * A channel error for an exception that has no code of its own.
     */
    public static ChannelError toError(Exception exception) {
        // The code is fixed to "unknown" and the details to null; only the exception's message is
        // kept.
        return new ChannelError("unknown", exception.getMessage(), null);
    }
}
