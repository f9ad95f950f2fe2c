/*
 * A growable FIFO of primitive longs: add appends after tail and removeFirst takes from head, with
 * both indexes wrapped by mask.
 */
package unnamed;

/**
 * A queue of longs in a ring whose capacity is a power of two: head is the first value, tail the
 * last, and mask (capacity - 1) wraps an index.
 */
public final class LongRingBuffer {
    public int head;
    public int tail;
    public int size;
    public long[] values;
    public int mask;

    /**
     * Adds the value at the tail, doubling the capacity when full.
     */
    public final void add(long value) {
        // When full, values are copied in queue order into an array twice as long, so the oldest
        // value lands at index 0.
        if (this.size == this.values.length) {
            long[] grown = new long[this.values.length * 2];
            for (int i = 0; i < this.size; i++) {
                grown[i] = this.values[(this.head + i) & this.mask];
            }
            this.values = grown;
            this.head = 0;
            // Tail is set one before the next free slot; for example, with size 4 grown to 8, tail
            // becomes 3 and the add writes index 4.
            this.tail = this.size - 1;
            this.mask = grown.length - 1;
        }
        this.tail = (this.tail + 1) & this.mask;
        this.values[this.tail] = value;
        this.size++;
    }

    public final long removeFirst() {
        if (this.size == 0) {
            QueueErrors.emptyQueue();
        }
        long value = this.values[this.head];
        this.head = (this.head + 1) & this.mask;
        this.size--;
        return value;
    }
}
