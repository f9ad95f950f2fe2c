/*
 * Wraps an Unsafe to read and write primitives at raw offsets of a target object. Int and long
 * access is implemented here; the other types and byte-buffer support are left to subclasses. The
 * getters take the offset first and the target second, the reverse of Unsafe's own order.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitives at an offset of an object through an Unsafe.
 */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    public MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract boolean supportsByteBufferOperations();

    /**
     * Int and long reads go straight to Unsafe, with target and offset put back into its order.
     */
    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    /**
     * The value comes before the offset here, unlike putLong.
     */
    public final void putInt(Object target, int value, long offset) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }
}
