package unnamed;

/**
 * Decides what to do with each frame: 0 render now, 1 render at outputBuffer.releaseTime, 2 drop,
 * 3 skip, 4 ignore, 5 try again later. firstFrameState 3 means a frame was rendered since the last
 * change.
 */
public abstract class FrameReleaseController {
    public final Object clock;
    public int firstFrameState;
    public long lastReleaseRealtimeUs;

    public FrameReleaseController(Object clock) {
        this.clock = clock;
    }

    public final void updateFrameState(int firstFrameState) {
        this.firstFrameState = firstFrameState;
    }

    public abstract int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs, long outputStreamOffsetUs, boolean isDecodeOnly, boolean isLastFrame, FrameReleaseInfo outputBuffer) throws PlaybackFailure;
}
