/*
 * Receives ControllerUpdate objects one at a time through dispatch.
 */
package unnamed;

public interface ControllerDispatcher {
    void dispatch(ControllerUpdate update);
}
