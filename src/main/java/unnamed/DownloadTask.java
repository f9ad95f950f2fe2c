package unnamed;

/**
 * A download of one uri; cancelled once cancel was called.
 */
public final class DownloadTask {
    public boolean cancelled;

    public final void cancel(boolean mayInterrupt) {
        this.cancelled = true;
    }
}
