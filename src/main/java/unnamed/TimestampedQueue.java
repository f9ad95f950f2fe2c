/*
 * Two parallel deques stay equal in length because add and pollAt always change both together.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * Values queued by timestamp, in rising order.
 */
public final class TimestampedQueue {
    public final ArrayDeque timestamps = new ArrayDeque();
    public final ArrayDeque values = new ArrayDeque();

    public final void add(long timestamp, Object value) {
        this.timestamps.add(timestamp);
        this.values.add(value);
    }

    /**
     * The newest value queued at or before the timestamp, removed with the older ones; null if none.
     */
    public final Object pollAt(long timestamp) {
        Object value = null;
        // Relies on rising timestamps, stopping at the first later entry: with 10, 20 and 30
        // queued, pollAt(25) drops 10 and 20 and returns the value added at 20.
        while (!this.timestamps.isEmpty() && (Long) this.timestamps.peek() <= timestamp) {
            this.timestamps.remove();
            value = this.values.remove();
        }
        return value;
    }
}
