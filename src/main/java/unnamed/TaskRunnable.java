package unnamed;

/**
 * A task for a frame context's listener, picked by type: 28 tells it of a new video size.
 */
public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default:
                ((FrameRenderContext) this.first).sink.listener.onVideoSizeChanged((FrameSize) this.second);
                return;
        }
    }
}
