/*
 * Tracks a single started flag; start sets it, and nothing here clears it.
 */
package unnamed;

/**
 * Starts once the audio state is set up.
 */
public final class Initializer {
    public boolean started;

    public final void start() {
        this.started = true;
    }
}
