package unnamed;

/**
 * Releases codec buffers at a given time, and counts dropped input buffers and dropped decoder
 * buffers.
 */
public interface BufferRenderer {
    void releaseBuffer(BufferCodec codec, int index, long releaseTimeNs);

    void countDropped(int droppedInputCount, int droppedDecoderCount);
}
