/*
 * Unit tests for several small value and adapter classes. Each test builds its own objects and
 * checks equality, hash codes, string forms, call forwarding, or raw memory reads and writes with
 * plain JUnit assertions. No state is shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;

import org.junit.Test;

public class BasicsTest {
    @Test
    public void mp4TimestampComparesAllThreeFields() {
        // The two-argument constructor must give timescale -1: it equals and hashes like the
        // explicit (1, 2, -1) instance, and its toString prints timescale=-1.
        Mp4Timestamp plain = new Mp4Timestamp(1, 2);
        assertEquals(plain, new Mp4Timestamp(1, 2, -1));
        assertEquals(plain.hashCode(), new Mp4Timestamp(1, 2, -1).hashCode());
        assertNotEquals(plain, new Mp4Timestamp(1, 2, 90000));
        assertNotEquals(plain, new Mp4Timestamp(1, 3));
        assertEquals("Mp4Timestamp: creation time=1, modification time=2, timescale=-1", plain.toString());
        assertEquals("Mp4Timestamp: creation time=1, modification time=2, timescale=90000",
                new Mp4Timestamp(1, 2, 90000).toString());
    }

    @Test
    public void unpairedSurrogateMessage() {
        assertEquals("Unpaired surrogate at index 3 of 10", new UnpairedSurrogateException(3, 10).getMessage());
    }

    @Test
    public void forwardersOfOneResultAreEqualAndForward() {
        Recorder result = new Recorder();
        ResultForwarder forwarder = new ResultForwarder(result);
        // Equality follows the wrapped result object. Forwarders over the same Recorder are equal
        // with equal hashes, while one over a different Recorder is not.
        assertEquals(forwarder, new ResultForwarder(result));
        assertEquals(forwarder.hashCode(), new ResultForwarder(result).hashCode());
        assertNotEquals(forwarder, new ResultForwarder(new Recorder()));
        forwarder.success("done");
        forwarder.onError(new CallError("code", "message", null));
        // Both calls reach the wrapped Recorder in call order, and the null third CallError
        // argument is recorded as the text null.
        assertEquals("[success done, error code message null]", result.calls.toString());
    }

    @Test
    public void mapEntryViewReadsWritesAndChecksTheMap() {
        BackingMap map = new BackingMap(new Object[] {"a", "b"}, null);
        MapEntryView entry = new MapEntryView(map, 1);
        // a map without values gets its values array on the first write
        assertEquals(null, entry.setValue(7));
        assertEquals(2, map.valuesArray.length);
        assertEquals(7, entry.setValue(8));
        assertEquals("b", entry.getKey());
        assertEquals(8, entry.getValue());
        assertEquals("b=8", entry.toString());
        assertEquals(entry, new AbstractMap.SimpleEntry("b", 8));
        assertEquals(new AbstractMap.SimpleEntry("b", 8).hashCode(), entry.hashCode());
        assertNotEquals(entry, new AbstractMap.SimpleEntry("b", 9));

        // Setting read-only makes writes throw. Bumping modCount afterwards makes even a read
        // throw ConcurrentModificationException, so a change to the map after the view was made
        // invalidates the view.
        map.isReadOnly = true;
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue(9));
        map.modCount++;
        assertThrows(ConcurrentModificationException.class, entry::getKey);
    }

    @Test
    public void unsafeAccessorRoundTripsEachPrimitive() {
        // Modes 0 and 1 run the same round trips, so both modes must read and write identical
        // bytes.
        for (int mode = 0; mode < 2; mode++) {
            UnsafeMemoryAccessor accessor = new UnsafeMemoryAccessor(UnsafeUtil.UNSAFE, mode);
            long base = UnsafeUtil.UNSAFE.arrayBaseOffset(byte[].class);
            byte[] array = new byte[16];
            accessor.putByte(array, base + 5, (byte) -7);
            assertEquals(-7, array[5]);
            // Bytes 4 and 6 must stay zero, showing putByte writes one byte only. The byte at
            // offset 5 is read again after the boolean write at offset 6 to show that write did
            // not spill over.
            assertEquals(0, array[4] | array[6]);
            assertEquals(-7, accessor.getByte(base + 5, array));
            accessor.putBoolean(array, base + 6, true);
            assertTrue(accessor.getBoolean(base + 6, array));
            assertEquals(-7, accessor.getByte(base + 5, array));
            // Float and double share offset 8, so the double overwrites the float; each is read
            // back exactly with zero tolerance.
            accessor.putFloat(array, base + 8, 1.5f);
            assertEquals(1.5f, accessor.getFloat(base + 8, array), 0f);
            accessor.putDouble(array, base + 8, -2.25);
            assertEquals(-2.25, accessor.getDouble(base + 8, array), 0);
            assertFalse(accessor.supportsByteBufferOperations());
        }
    }
}
