/*
 * A single flag set by markStarted; nothing here resets it.
 */
package unnamed;

/**
 * Watches a scheduler: started once a dispatch has started.
 */
public final class Monitor {
    public boolean started;

    public final void markStarted() {
        this.started = true;
    }
}
