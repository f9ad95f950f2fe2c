/*
 * Wraps a byte array with value-based equals and hashCode, so equal contents give equal keys.
 */
package unnamed;

import java.util.Arrays;

/**
 * A key type id; compares by value, so it can index a map.
 */
public final class IdentifierBytes {
    public final byte[] bytes;

    public IdentifierBytes(byte[] bytes) {
        // The array is cloned, so later changes to the caller's array can't change the equality or
        // hash of a key already in a map.
        this.bytes = bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IdentifierBytes && Arrays.equals(this.bytes, ((IdentifierBytes) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bytes);
    }
}
