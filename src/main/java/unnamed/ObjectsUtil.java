package unnamed;

public class ObjectsUtil {
    // Null-safe equality.
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
