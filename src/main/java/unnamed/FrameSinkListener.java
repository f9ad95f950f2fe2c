package unnamed;

/**
 * Reports video size changes, the first rendered frame, and dropped frames.
 */
public interface FrameSinkListener {
    void onVideoSizeChanged(FrameSize size);

    void onFirstFrameRendered();

    void onFrameDropped();
}
