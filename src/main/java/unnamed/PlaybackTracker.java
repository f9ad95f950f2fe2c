/*
 * Plain mutable state, a flag and the last discontinuity reason, set from outside.
 */
package unnamed;

/**
 * Keeps the reason of the last position discontinuity; flagged once one had reason 1.
 */
public final class PlaybackTracker implements PlaybackListener {
    public boolean flagged;
    public int lastReason;
}
