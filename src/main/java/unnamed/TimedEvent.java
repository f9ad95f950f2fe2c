/*
 * Holds only the event's name; the time travels separately, as onEvent's first argument.
 */
package unnamed;

/**
 * An event that happened at some time.
 */
public final class TimedEvent {
    public final String name;

    public TimedEvent(String name) {
        this.name = name;
    }
}
