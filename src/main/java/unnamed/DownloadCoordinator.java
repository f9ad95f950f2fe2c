/*
 * Owns one DownloadTracker, created together with the coordinator and never replaced.
 */
package unnamed;

public final class DownloadCoordinator {
    public final DownloadTracker tracker = new DownloadTracker();
}
