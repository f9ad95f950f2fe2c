/*
 * One callback taking the time as a long beside the event.
 */
package unnamed;

/**
 * Takes events with the time they happened at.
 */
public interface TimedEventListener {
    void onEvent(long time, TimedEvent event);
}
