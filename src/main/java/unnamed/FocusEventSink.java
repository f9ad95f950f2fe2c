/*
 * A sink with two operations: stop, and sendEvent with a name and an untyped value.
 */
package unnamed;

/**
 * Receives audio focus events by name.
 */
public interface FocusEventSink {
    void stop();

    void sendEvent(String name, Object value);
}
