/*
 * Throws IllegalArgumentException for any message; it never returns normally.
 */
package unnamed;

public final class ErrorReporter {
    /**
     * Throws; callers write a return after it only for the compiler.
     */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
