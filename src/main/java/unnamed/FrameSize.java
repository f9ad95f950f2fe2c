/*
 * Immutable width and height with value equality, so sizes work as map keys.
 */
package unnamed;

/**
 * A video frame's width and height; UNSET when not known.
 */
public final class FrameSize {
    /**
     * UNSET is 0×0, so a real 0×0 size is equal to UNSET.
     */
    public static final FrameSize UNSET = new FrameSize(0, 0);

    public final int width;
    public final int height;

    public FrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FrameSize && this.width == ((FrameSize) other).width && this.height == ((FrameSize) other).height;
    }

    @Override
    public int hashCode() {
        // For example, 1920×1080 hashes to 31·1920 + 1080 = 60,600.
        return 31 * this.width + this.height;
    }
}
