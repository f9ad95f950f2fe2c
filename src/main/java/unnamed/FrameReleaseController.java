/*
 * Works out one release action for each video frame. updateFrameState sets firstFrameState, and
 * getFrameReleaseAction reads it to decide whether a frame is rendered at once or judged by how
 * early it is. The computed times are written into the caller's FrameReleaseInfo.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Decides what to do with each frame: 0 render now, 1 render at releaseInfo.releaseTime, 2 drop,
 * 3 skip, 4 ignore, 5 try again later. firstFrameState 3 means a frame was rendered since the last
 * change.
 */
public final class FrameReleaseController {
    public final Object clock;
    public int firstFrameState;
    public long lastReleaseRealtimeUs;

    public FrameReleaseController(Object clock) {
        this.clock = clock;
    }

    public final void updateFrameState(int firstFrameState) {
        this.firstFrameState = firstFrameState;
    }

    /**
     * Skips a decode-only frame and renders the first frame after a change at once. Other frames
     * are due at System.nanoTime plus how early they are, less the real time passed since
     * elapsedRealtimeUs: dropped when more than 30 ms late, left for later when more than 50 ms
     * early, otherwise released when due.
     */
    public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long outputStreamOffsetUs, boolean isDecodeOnly, boolean isLastFrame, FrameReleaseInfo releaseInfo) throws PlaybackFailure {
        if (isDecodeOnly) {
            // Decode-only frames return 3 before any time is computed, so releaseInfo is left
            // untouched.
            return 3;
        }
        // Earliness in microseconds: presentation 1,100,000, position 1,000,000 and 20,000 of real
        // time passed since elapsedRealtimeUs give 100,000 - 20,000 = 80,000.
        long earlyUs = presentationTimeUs - positionUs - (TimeUtil.toMicros(SystemClock.elapsedRealtime()) - elapsedRealtimeUs);
        // Multiplying by 1000 turns microseconds into nanoseconds: 80,000 µs early gives nanoTime
        // + 80,000,000.
        releaseInfo.releaseTime = System.nanoTime() + earlyUs * 1000;
        releaseInfo.adjustedTime = releaseInfo.releaseTime;
        // Any state other than 3 returns 0 even for a late frame, so the first frame after a
        // change always renders.
        if (firstFrameState != 3) {
            return 0;
        }
        if (earlyUs < -30000) {
            return 2;
        }
        // Frames from -30,000 to 50,000 µs early inclusive return 1; the earlier example with
        // 80,000 returns 5.
        return earlyUs > 50000 ? 5 : 1;
    }
}
