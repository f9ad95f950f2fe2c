/*
 * Keeps one final reference to the listener its events go to.
 */
package unnamed;

/**
 * Owns the sink its timed events go to.
 */
public final class TimedEventOwner {
    public final TimedEventListener sink;

    public TimedEventOwner(TimedEventListener sink) {
        this.sink = sink;
    }
}
