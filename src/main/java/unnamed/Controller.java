/*
 * Holds the dispatcher that delivers ControllerUpdate values; it has no logic of its own.
 */
package unnamed;

public final class Controller {
    public final ControllerDispatcher dispatcher;

    public Controller(ControllerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
