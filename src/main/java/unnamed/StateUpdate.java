/*
 * Carries the next state, in a final field, for StateHolder.apply to install.
 */
package unnamed;

public final class StateUpdate {
    public final Object state;

    public StateUpdate(Object state) {
        this.state = state;
    }
}
