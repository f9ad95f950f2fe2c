/*
 * Holds only the class of keys it serializes, fixed at construction.
 */
package unnamed;

/**
 * Serializes keys of one class.
 */
public final class KeySerializer {
    public final Class keyClass;

    public KeySerializer(Class keyClass) {
        this.keyClass = keyClass;
    }
}
