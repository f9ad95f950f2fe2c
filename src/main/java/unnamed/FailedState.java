/*
 * Immutable failure record that pairs a cause with a handled flag set at construction.
 */
package unnamed;

/**
 * A failed outcome: its cause, and whether the failure was handled.
 */
public final class FailedState {
    public final boolean handled;
    public final Throwable cause;

    public FailedState(boolean handled, Throwable cause) {
        this.handled = handled;
        this.cause = cause;
    }
}
