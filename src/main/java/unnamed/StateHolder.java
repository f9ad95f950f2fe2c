/*
 * state starts null, and each apply overwrites it whole with the update's state.
 */
package unnamed;

/**
 * Holds a state that updates replace.
 */
public final class StateHolder {
    public Object state;

    public final void apply(StateUpdate update) {
        this.state = update.state;
    }
}
