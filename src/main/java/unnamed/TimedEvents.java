/*
 * Forwards a time and event straight to the given sink, unchanged.
 */
package unnamed;

public final class TimedEvents {
    public static void deliver(long time, TimedEvent event, TimedEventListener sink) {
        sink.onEvent(time, event);
    }
}
