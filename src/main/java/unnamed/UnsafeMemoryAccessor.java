/*
 * Implements MemoryAccessor's boolean, byte, float and double accessors on top of UnsafeUtil byte
 * helpers and the inherited int and long accessors. Booleans occupy a single byte, written as 1
 * for true and 0 for false, and any nonzero byte reads back as true. Floats and doubles travel as
 * their raw bit patterns: a float goes through the int from Float.floatToIntBits and back through
 * Float.intBitsToFloat, a double likewise through a long.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes primitives at an offset in target. Byte access picks a big- or little-endian helper
 * from UnsafeUtil.IS_BIG_ENDIAN.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public final int mode;

    /**
     * The Unsafe instance is handed to MemoryAccessor; this class keeps only the mode.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe, int mode) {
        super(unsafe);
        this.mode = mode;
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    // Any nonzero byte counts as true, so a stored 2 reads as true just as 1 does.
                    return UnsafeUtil.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeUtil.getByteLittleEndian(offset, target) != 0;
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeUtil.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(offset, target);
                }
                return UnsafeUtil.getByteLittleEndian(offset, target);
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    return UnsafeUtil.getByteBigEndian(offset, target);
                }
                return UnsafeUtil.getByteLittleEndian(offset, target);
        }
    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reads eight bytes through the inherited getLong and reinterprets them, so the
                // bits 0x3FF0000000000000 give 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.mode) {
            case 0:
                // Reinterprets the four bytes from getInt, so the bits 0x3F800000 give 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    // true is written as 1 and false as 0, matching the nonzero test in
                    // getBoolean.
                    UnsafeUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(target, offset, (byte) (value ? 1 : 0));
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, (byte) (value ? 1 : 0));
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.mode) {
            case 0:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    // The byte helper is chosen by UnsafeUtil.IS_BIG_ENDIAN, the same flag getByte
                    // uses when reading.
                    UnsafeUtil.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (UnsafeUtil.IS_BIG_ENDIAN) {
                    UnsafeUtil.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeUtil.putByteLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.mode) {
            case 0:
                // doubleToLongBits maps every NaN to one canonical pattern, so a NaN read back may
                // differ in bits from the one passed in.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.mode) {
            case 0:
                // floatToIntBits also maps every NaN to one canonical pattern before the bits
                // reach the inherited putInt.
                putInt(target, Float.floatToIntBits(value), offset);
                return;
            default:
                putInt(target, Float.floatToIntBits(value), offset);
                return;
        }
    }

    @Override
    public final boolean supportsByteBufferOperations() {
        // Returns false whatever the mode.
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
