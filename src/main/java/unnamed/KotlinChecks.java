/*
 * Always throws IllegalStateException, naming the property read before being set.
 */
package unnamed;

public final class KotlinChecks {
    public static void throwUninitializedProperty(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
