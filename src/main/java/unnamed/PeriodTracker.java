/*
 * Holds one mutable reference to the current MediaPeriodId, which is null until set.
 */
package unnamed;

/**
 * Tracks the media period playing now.
 */
public final class PeriodTracker {
    public MediaPeriodId currentPeriod;
}
