/*
 * Parallel key and value arrays, where index i pairs keysArray[i] with valuesArray[i], together
 * with a modification counter and a read-only flag.
 */
package unnamed;

/**
 * The arrays behind a map: keys and values at the same index. modCount changes with every
 * structural change; a read-only map refuses changes.
 */
public final class BackingMap {
    public final Object[] keysArray;
    /**
     * Unlike keysArray this field is not final, so the values array can be replaced while the keys
     * array cannot.
     */
    public Object[] valuesArray;
    public int modCount;
    public boolean isReadOnly;

    public BackingMap(Object[] keysArray, Object[] valuesArray) {
        this.keysArray = keysArray;
        this.valuesArray = valuesArray;
    }

    /**
     * Guard to call before a structural change: once isReadOnly is true, every guarded change
     * throws UnsupportedOperationException.
     */
    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
