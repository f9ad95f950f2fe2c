/*
 * Each Scheduler creates its own Monitor and Queue once, and neither field can be reassigned.
 */
package unnamed;

/**
 * Runs dispatches on its queue, marking its monitor when one starts.
 */
public final class Scheduler {
    public final Monitor monitor = new Monitor();
    public final Queue queue = new Queue();
}
