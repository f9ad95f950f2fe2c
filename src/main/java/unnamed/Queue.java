/*
 * prepare only increments preparedCount, which counts how often the queue was prepared.
 */
package unnamed;

/**
 * A scheduler's queue; lock guards it, and it is prepared before each dispatch.
 */
public final class Queue {
    public final Object lock = new Object();
    public int preparedCount;

    public final void prepare() {
        this.preparedCount++;
    }
}
