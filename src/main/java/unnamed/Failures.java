/*
 * Static helper that always throws IllegalStateException with a fixed message.
 */
package unnamed;

public final class Failures {
    /**
     * Throws: a when-branch that no value should reach was reached.
     */
    public static void unexpected() {
        throw new IllegalStateException("No branch matched");
    }
}
