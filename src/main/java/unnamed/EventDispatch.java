/*
 * Immutable event record that holds only its integer kind.
 */
package unnamed;

/**
 * An analytics event to dispatch, by kind.
 */
public final class EventDispatch {
    public final int kind;

    public EventDispatch(int kind) {
        this.kind = kind;
    }
}
