package unnamed;

/**
 * Computes an initial HashMap capacity for an expected number of entries.
 */
public final class CollectionSizing {
    /**
     * A hash map capacity that holds n entries without growing.
     */
    public static int mapCapacity(int n) {
        // Tiny maps get n+1: 0 gives 1, and 2 gives 3.
        if (n < 3) {
            return n + 1;
        }
        if (n < (1 << 30)) {
            // Divides by the 0.75 load factor and adds one: n=12 gives 12/0.75+1 = 17.
            return (int) (n / 0.75f + 1f);
        }
        // From 2^30 up, the capacity is capped at Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }
}
