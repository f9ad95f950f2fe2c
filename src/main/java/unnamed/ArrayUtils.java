/*
 * A single static helper that drops a prefix of an array and returns the rest as a list view.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    /**
     * The array less its first n elements.
     */
    public static List drop(int n, Object[] array) {
        // Math.min caps n at the length, so n=5 on 3 elements gives subList(3,3), an empty list. A
        // negative n throws.
        return Arrays.asList(array).subList(Math.min(n, array.length), array.length);
    }
}
