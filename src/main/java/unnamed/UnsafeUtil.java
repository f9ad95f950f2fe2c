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
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte getByteBigEndian(long j, Object obj) {
        return (byte) (UNSAFE.getInt(obj, j & -4L) >>> bigEndianShift(j));
    }

    public static byte getByteLittleEndian(long j, Object obj) {
        return (byte) (UNSAFE.getInt(obj, j & -4L) >>> littleEndianShift(j));
    }

    public static void putByteBigEndian(Object obj, long j, byte b) {
        putByteAtShift(obj, j, b, bigEndianShift(j));
    }

    public static void putByteLittleEndian(Object obj, long j, byte b) {
        putByteAtShift(obj, j, b, littleEndianShift(j));
    }

    private static int bigEndianShift(long j) {
        return (int) ((~j & 3) << 3);
    }

    private static int littleEndianShift(long j) {
        return (int) ((j & 3) << 3);
    }

    private static void putByteAtShift(Object obj, long j, byte b, int shift) {
        long word = j & -4L;
        int value = UNSAFE.getInt(obj, word);
        UNSAFE.putInt(obj, word, (value & ~(255 << shift)) | ((b & 255) << shift));
    }
}
