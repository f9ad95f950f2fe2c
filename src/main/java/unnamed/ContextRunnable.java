/*
 * A Runnable that reports a frame event to the sink's FrameSinkListener and is meant to run on the
 * listener executor. The mode, fixed at construction, picks which callback is called.
 */
package unnamed;

/**
 * Tells a frame context's listener, if it has one, of the first rendered frame (mode 0) or a
 * dropped frame.
 */
public final class ContextRunnable implements Runnable {
    public final FrameRenderContext context;
    public final int mode;

    public ContextRunnable(FrameRenderContext context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Returns at once when the sink has no listener, so callers can post this without checking
        // for a listener first.
        if (this.context.sink.listener == null) {
            return;
        }
        switch (this.mode) {
            case 0:
                this.context.sink.listener.onFirstFrameRendered();
                return;
            // Every mode other than 0, for example 1, is reported as a dropped frame.
            default:
                this.context.sink.listener.onFrameDropped();
                return;
        }
    }
}
