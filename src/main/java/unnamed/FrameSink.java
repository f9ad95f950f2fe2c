/*
 * Frame destination holding the executor and listeners used to report frame events, plus a queue
 * of pending buffers. ContextRunnable reads listener from here and checks it for null.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Takes released frames: each consumes one pending buffer. The listener, told on its executor,
 * hears of size changes, the first rendered frame and dropped frames.
 */
public final class FrameSink {
    public final Executor listenerExecutor;
    public final FrameSinkListener listener;
    public final FrameMetadataListener frameMetadataListener;
    /**
     * ArrayDeque rejects null elements and has no locking of its own.
     */
    public final ArrayDeque pendingBuffers = new ArrayDeque();

    public FrameSink(Executor listenerExecutor, FrameSinkListener listener, FrameMetadataListener frameMetadataListener) {
        this.listenerExecutor = listenerExecutor;
        this.listener = listener;
        this.frameMetadataListener = frameMetadataListener;
    }
}
