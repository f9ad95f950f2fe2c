/*
 * Always throws NoSuchElementException; LongRingBuffer calls it when removing from an empty
 * buffer.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class QueueErrors {
    public static void emptyQueue() {
        throw new NoSuchElementException();
    }
}
