/*
 * Gives a Map.Entry view of one slot, addressed by index, in a BackingMap's parallel key and value
 * arrays. The map's modCount is captured at creation. getKey, getValue and setValue compare
 * against it first, so any later change to modCount makes the entry throw
 * ConcurrentModificationException. equals, hashCode and toString go through those getters, so they
 * check too.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class MapEntryView implements Map.Entry, MutableEntry {
    public final BackingMap map;
    public final int index;
    public final int expectedModCount;

    public MapEntryView(BackingMap map, int index) {
        // Calling getClass() forces a NullPointerException on a null map before any field is set
        // or modCount is read.
        map.getClass();
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if ((other instanceof Map.Entry) && ObjectsUtil.areEqual(((Map.Entry) other).getKey(), getKey()) && ObjectsUtil.areEqual(((Map.Entry) other).getValue(), getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.map.keysArray[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = this.map.valuesArray;
        // Calling getClass() throws NullPointerException while valuesArray is still unallocated;
        // only setValue creates it.
        values.getClass();
        return values[this.index];
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Object key = getKey();
        int valueHash = 0;
        if (key == null) {
            hashCode = 0;
        } else {
            hashCode = key.hashCode();
        }
        Object value = getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }
        // Key and value hashes are XORed, with null counting as 0. For example, key hash 6 and
        // value hash 3 give 5.
        return hashCode ^ valueHash;
    }

    @Override
    public final Object setValue(Object value) {
        checkForComodification();
        BackingMap backingMap = this.map;
        // checkIsMutable runs before any write, so a read-only map is checked before the values
        // array could be allocated or changed.
        backingMap.checkIsMutable();
        Object[] values = backingMap.valuesArray;
        if (values == null) {
            // The values array is allocated lazily at the keys array's length, so every index
            // valid for keys is valid here.
            int length = backingMap.keysArray.length;
            if (length < 0) {
                ErrorReporter.reportError("capacity must be non-negative.");
                return null;
            }
            values = new Object[length];
            backingMap.valuesArray = values;
        }
        int position = this.index;
        Object previous = values[position];
        values[position] = value;
        return previous;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
