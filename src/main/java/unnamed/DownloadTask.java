/*
 * Mutable state of a download: load records the uri and sets loading, and cancel sets cancelled.
 */
package unnamed;

import android.net.Uri;

/**
 * A download of one uri; loading while it runs, cancelled once cancel was called.
 */
public final class DownloadTask {
    public boolean cancelled;
    public boolean loading;
    public Uri uri;

    public final void load(Uri uri) {
        this.uri = uri;
        this.loading = true;
    }

    public final void cancel(boolean mayInterrupt) {
        // Only the flag changes: loading keeps its value, and mayInterrupt has no effect here.
        this.cancelled = true;
    }
}
