/*
 * Plain concatenation with no separator: withNumber(7, "id") gives "id7".
 */
package unnamed;

public final class Text {
    /**
     * The prefix followed by n.
     */
    public static String withNumber(int n, String prefix) {
        return prefix + n;
    }
}
