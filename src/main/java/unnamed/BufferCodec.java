/*
 * A codec that can drop the buffer at a given index.
 */
package unnamed;

public interface BufferCodec {
    void dropBuffer(int index);
}
