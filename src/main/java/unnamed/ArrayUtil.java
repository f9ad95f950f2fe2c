package unnamed;

public final class ArrayUtil {
    // The table's entry for the level.
    public static int select(int[] table, int level) {
        return table[level];
    }
}
