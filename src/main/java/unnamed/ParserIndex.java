/*
 * A composite map key for parsers, built from a serialization class and a key type id.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Indexes a parser by the serialization class it reads and the key type id.
 */
public final class ParserIndex {
    public final Class serializationClass;
    public final IdentifierBytes typeId;

    public ParserIndex(Class serializationClass, IdentifierBytes typeId) {
        this.serializationClass = serializationClass;
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object other) {
        // Two indexes are equal only when both the class and the type id are equal.
        return other instanceof ParserIndex && this.serializationClass.equals(((ParserIndex) other).serializationClass)
                && this.typeId.equals(((ParserIndex) other).typeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal indexes land in the same
        // HashMap bucket.
        return Objects.hash(this.serializationClass, this.typeId);
    }

    @Override
    public String toString() {
        // Prints the class's simple name followed by the bytes of the type id.
        return this.serializationClass.getSimpleName() + " " + Arrays.toString(this.typeId.bytes);
    }
}
