/*
 * Disposes the handles of a fixed array of nodes, one after another in array order.
 */
package unnamed;

/**
 * Disposes the registrations of all the nodes of one awaiter.
 */
public final class DisposeHandler {
    public final DisposableContinuation[] nodes;

    public DisposeHandler(DisposableContinuation[] nodes) {
        this.nodes = nodes;
    }

    public final void disposeAll() {
        for (DisposableContinuation node : this.nodes) {
            // Nothing is caught, so if one dispose throws, the nodes after it stay registered.
            node.handle.dispose();
        }
    }
}
