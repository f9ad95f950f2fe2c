/*
 * Each record call overwrites both times, so only the most recent frame is kept; both start at 0.
 */
package unnamed;

/**
 * Keeps the times of the last frame a release was worked out for.
 */
public final class FrameReleaseHelper {
    public long lastPresentationTime;
    public long lastAdjustedTime;

    public final void record(long presentationTime, long adjustedTime) {
        this.lastPresentationTime = presentationTime;
        this.lastAdjustedTime = adjustedTime;
    }
}
