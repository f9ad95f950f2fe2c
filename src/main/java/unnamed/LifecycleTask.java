/*
 * An immutable record binding a callback to the host whose lifecycle it observes, with an int mode
 * kept as given.
 */
package unnamed;

/**
 * Observes a host's lifecycle for a callback.
 */
public final class LifecycleTask {
    public final int mode;
    public final LifecycleCallback callback;
    public final LifecycleHost host;

    public LifecycleTask(int mode, LifecycleCallback callback, LifecycleHost host) {
        this.mode = mode;
        this.callback = callback;
        this.host = host;
    }
}
