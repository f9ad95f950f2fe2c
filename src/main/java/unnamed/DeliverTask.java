/*
 * A Runnable that stores its value in the holder's delivered field when run, so the delivery
 * happens on whatever thread runs the task.
 */
package unnamed;

/**
 * Delivers a value to its holder.
 */
public final class DeliverTask implements Runnable {
    public final ValueHolder holder;
    public final Object value;
    public final int mode;

    public DeliverTask(ValueHolder holder, Object value, int mode) {
        this.holder = holder;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Overwrites any earlier delivered value; running the task twice writes the same value
        // again.
        this.holder.delivered = this.value;
    }
}
