/*
 * All four fields are final and set once in the constructor, so an update does not change after it
 * is handed on.
 */
package unnamed;

/**
 * An update from the playback thread: how many operations it answers, a position discontinuity if
 * any, and the new snapshot.
 */
public final class PlaybackUpdate {
    public final int operationCount;
    public final boolean positionDiscontinuity;
    public final int discontinuityReason;
    /**
     * The snapshot is shared by reference, not copied.
     */
    public final PlaybackSnapshot playbackInfo;

    public PlaybackUpdate(int operationCount, boolean positionDiscontinuity, int discontinuityReason, PlaybackSnapshot playbackInfo) {
        this.operationCount = operationCount;
        this.positionDiscontinuity = positionDiscontinuity;
        this.discontinuityReason = discontinuityReason;
        this.playbackInfo = playbackInfo;
    }
}
