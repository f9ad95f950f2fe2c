/*
 * Immutable, so a new snapshot replaces the old one in PlaybackController rather than being
 * changed in place.
 */
package unnamed;

/**
 * The playback state at one moment: its timeline, the period played, the position asked for and
 * the position of the last discontinuity.
 */
public final class PlaybackSnapshot {
    public final MediaTimeline timeline;
    /**
     * PlaybackController looks up this key's uid in each playlist item's timeline.
     */
    public final PeriodKey periodKey;
    public final long requestedPosition;
    public final long discontinuityPosition;

    public PlaybackSnapshot(MediaTimeline timeline, PeriodKey periodKey, long requestedPosition, long discontinuityPosition) {
        this.timeline = timeline;
        this.periodKey = periodKey;
        this.requestedPosition = requestedPosition;
        this.discontinuityPosition = discontinuityPosition;
    }
}
