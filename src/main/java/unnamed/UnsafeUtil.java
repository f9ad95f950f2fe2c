/*
 * Reads and writes single bytes inside objects through sun.misc.Unsafe; callers pick the big- or
 * little-endian variant, and IS_BIG_ENDIAN reports the platform's order.
 */
package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access built on aligned int access: the byte at an offset is read from, or written into,
 * the int word that holds it, at the shift its byte order gives.
 */
public final class UnsafeUtil {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static final Unsafe UNSAFE;

    static {
        try {
            // The static theUnsafe field is fetched reflectively; any failure becomes an
            // IllegalStateException, so the class fails to initialize.
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte getByteBigEndian(long offset, Object target) {
        // offset & -4 clears the low two bits to find the containing word, e.g. offset 13 reads
        // the word at 12.
        return (byte) (UNSAFE.getInt(target, offset & -4L) >>> bigEndianShift(offset));
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        return (byte) (UNSAFE.getInt(target, offset & -4L) >>> littleEndianShift(offset));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByteAtShift(target, offset, value, bigEndianShift(offset));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByteAtShift(target, offset, value, littleEndianShift(offset));
    }

    private static int bigEndianShift(long offset) {
        // Byte 0 sits at the top of a big-endian word: offset 13 gives (~13 & 3) << 3 = 2 << 3 =
        // 16.
        return (int) ((~offset & 3) << 3);
    }

    private static int littleEndianShift(long offset) {
        // Byte 0 sits at the bottom: offset 13 gives (13 & 3) << 3 = 8.
        return (int) ((offset & 3) << 3);
    }

    private static void putByteAtShift(Object target, long offset, byte value, int shift) {
        long word = offset & -4L;
        int current = UNSAFE.getInt(target, word);
        // Clears the eight target bits, then ORs in value & 255 so a negative byte does not
        // sign-extend over the other three bytes of the word.
        UNSAFE.putInt(target, word, (current & ~(255 << shift)) | ((value & 255) << shift));
    }
}
