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

    public abstract boolean getBoolean(long j, Object obj);

    public abstract byte getByte(long j, Object obj);

    public abstract double getDouble(long j, Object obj);

    public abstract float getFloat(long j, Object obj);

    public abstract void putBoolean(Object obj, long j, boolean z);

    public abstract void putByte(Object obj, long j, byte b);

    public abstract void putDouble(Object obj, long j, double d);

    public abstract void putFloat(Object obj, long j, float f);

    public abstract boolean supportsByteBufferOperations();

    public final int getInt(long j, Object obj) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLong(long j, Object obj) {
        return this.unsafe.getLong(obj, j);
    }

    /**
     * The value comes before the offset here, unlike putLong.
     */
    public final void putInt(Object obj, int value, long j) {
        this.unsafe.putInt(obj, j, value);
    }

    public final void putLong(Object obj, long j, long value) {
        this.unsafe.putLong(obj, j, value);
    }
}
