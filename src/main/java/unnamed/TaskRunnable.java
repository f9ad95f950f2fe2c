/*
 * run ignores type and always treats first as a FrameRenderContext and second as a FrameSize.
 */
package unnamed;

/**
 * Tells a frame context's listener, if it has one, of a new video size (type 28, the only type
 * the renderer passes).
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
        // Other argument types fail with ClassCastException; a null listener just skips the call.
        FrameSinkListener listener = ((FrameRenderContext) this.first).sink.listener;
        if (listener != null) {
            listener.onVideoSizeChanged((FrameSize) this.second);
        }
    }
}
