/*
 * Holds one HashMap of tasks keyed by uri, created empty with the tracker.
 */
package unnamed;

import java.util.HashMap;

/**
 * The download tasks by uri.
 */
public final class DownloadTracker {
    public final HashMap tasks = new HashMap();
}
