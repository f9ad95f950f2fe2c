/*
 * A pair of classes used as a hash key; equality, hash and text all depend on both.
 */
package unnamed;

import java.util.Objects;

/**
 * Indexes a serializer by the class it accepts and the serialization class it writes.
 */
public final class SerializerIndex {
    public final Class keyClass;
    public final Class serializationClass;

    public SerializerIndex(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object other) {
        // Both fields must be non-null, since equals is called on them directly.
        return other instanceof SerializerIndex && this.keyClass.equals(((SerializerIndex) other).keyClass)
                && this.serializationClass.equals(((SerializerIndex) other).serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyClass, this.serializationClass);
    }

    @Override
    public String toString() {
        // Simple names only, so String and Integer give "String to Integer", and same-named
        // classes from different packages print alike.
        return this.keyClass.getSimpleName() + " to " + this.serializationClass.getSimpleName();
    }
}
