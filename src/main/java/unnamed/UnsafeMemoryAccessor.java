package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitives at offset j in obj. Byte access picks a big- or little-endian helper
 * from UnsafeUtil.IS_BIG_ENDIAN.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, int i) {
        super(unsafe);
        this.mode = i;
    }

    @Override
    public final boolean getBoolean(long j, Object obj) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(j, obj) != 0;
                }
                return UnsafeUtil.getByteLittleEndian(j, obj) != 0;
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(j, obj) != 0;
                }
                return UnsafeUtil.getByteLittleEndian(j, obj) != 0;
        }
    }

    @Override
    public final byte getByte(long j, Object obj) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(j, obj);
                }
                return UnsafeUtil.getByteLittleEndian(j, obj);
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(j, obj);
                }
                return UnsafeUtil.getByteLittleEndian(j, obj);
        }
    }

    @Override
    public final double getDouble(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return Double.longBitsToDouble(getLong(j, obj));
            default:
                return Double.longBitsToDouble(getLong(j, obj));
        }
    }

    @Override
    public final float getFloat(long j, Object obj) {
        switch (this.mode) {
            case 0:
                return Float.intBitsToFloat(getInt(j, obj));
            default:
                return Float.intBitsToFloat(getInt(j, obj));
        }
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, (byte) (z ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(obj, j, b);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(obj, j, b);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        switch (this.mode) {
            case 0:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
            default:
                putLong(obj, j, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // putInt takes the value before the offset, the reverse of putLong above; swapping them
        // would write to the wrong address.
        switch (this.mode) {
            case 0:
                putInt(obj, Float.floatToIntBits(f), j);
                return;
            default:
                putInt(obj, Float.floatToIntBits(f), j);
                return;
        }
    }

    @Override
    public final boolean supportsByteBufferOperations() {
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
