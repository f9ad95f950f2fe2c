/*
 * Takes PlaybackSnapshot updates and records the last position discontinuity. currentIndex maps
 * the current period's uid to a playlist item by scanning each item's timeline.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The player's side of playback updates: counts the updates still pending and keeps the current
 * snapshot. The masking index and position stand for the current item while the timeline is empty.
 */
public final class PlaybackController {
    public int pendingUpdateCount;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public PlaybackSnapshot playbackInfo;
    public int maskingIndex;
    public long maskingPosition;
    public final ArrayList playlistItems = new ArrayList();
    public final TimelinePeriod period = new TimelinePeriod();
    /** The last position discontinuity made current: its reason, position and previous item. */
    public boolean discontinuityReported;
    public int discontinuityReason;
    public long discontinuityPosition;
    public int discontinuityIndex;

    public PlaybackController(PlaybackSnapshot playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    /**
     * The playlist item whose timeline holds the current period, else the masking index.
     */
    public final int currentIndex() {
        // Scans the playlist in order and returns the first item whose period map holds the uid;
        // if only item 2 holds it, the result is 2.
        for (int index = 0; index < this.playlistItems.size(); index++) {
            if (((PlaylistItem) this.playlistItems.get(index)).timeline.periods.containsKey(this.playbackInfo.periodKey.uid)) {
                return index;
            }
        }
        // Used when no item's timeline knows the uid.
        return this.maskingIndex;
    }

    public final void updatePlaybackInfo(PlaybackSnapshot playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPosition, int oldIndex, boolean seekProcessed) {
        this.playbackInfo = playbackInfo;
        // The flag is overwritten on every update, so an update with no discontinuity clears it.
        this.discontinuityReported = positionDiscontinuity;
        // Reason, position and index change only when a discontinuity is reported; otherwise they
        // keep the previous values.
        if (positionDiscontinuity) {
            this.discontinuityReason = discontinuityReason;
            this.discontinuityPosition = discontinuityPosition;
            this.discontinuityIndex = oldIndex;
        }
    }
}
