/*
 * An immutable record of a codec output buffer index, with its codec and renderer, so the buffer
 * can be handled later.
 */
package unnamed;

/**
 * A decoded buffer waiting for its frame's release: its index on the codec and its renderer.
 */
public final class PendingBuffer {
    public final BufferRenderer renderer;
    public final BufferCodec codec;
    public final int index;

    public PendingBuffer(BufferRenderer renderer, BufferCodec codec, int index) {
        this.renderer = renderer;
        this.codec = codec;
        this.index = index;
    }
}
