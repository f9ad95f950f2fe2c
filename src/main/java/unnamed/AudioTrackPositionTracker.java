/*
 * Keeps position-tracking state for one AudioTrack: the constructor builds a timestamp poller for
 * the track, reads its sample rate and resets everything through setState(0). setState stores the
 * new state and picks checkIntervalUs, the recheck interval in microseconds.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
    public long checkIntervalUs;
    public long lastPlaybackPosition;
    public long lastPositionUpdate;
    public long lastUpdateUs;
    public final PositionTrackerListener listener;
    public long positionBase;
    public final int sampleRate;
    public int state;
    public final AudioTimestampPoller timestampPoller;

    public AudioTrackPositionTracker(AudioTrack audioTrack, PositionTrackerListener listener) {
        this.timestampPoller = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = listener;
        setState(0);
    }

    /**
     * State 0 resets every position field and returns early. The other states only change the
     * interval: 1 gives 10 ms, 2 and 3 give 10 s, and 4 gives 500 ms.
     */
    public final void setState(int state) {
        this.state = state;
        if (state == 0) {
            this.positionBase = 0L;
            this.lastPlaybackPosition = -1L;
            this.lastPositionUpdate = -9223372036854775807L;
            // Converts nanoseconds to microseconds, so 5,000,000,000 ns becomes 5,000,000 µs, the
            // unit checkIntervalUs uses.
            this.lastUpdateUs = System.nanoTime() / 1000;
            this.checkIntervalUs = 10000L;
            return;
        }
        if (state == 1) {
            this.checkIntervalUs = 10000L;
        } else if (state == 2 || state == 3) {
            this.checkIntervalUs = 10000000L;
        } else if (state == 4) {
            this.checkIntervalUs = 500000L;
        } else {
            Logger.unexpectedState();
        }
    }
}
