/*
 * Releases queued video frames on request. frameQueue holds presentation timestamps, and two
 * timestamped queues hold offset and size changes keyed by those timestamps. renderFrames asks the
 * release controller about the head frame, then renders it, drops it or stops. Each render or drop
 * removes one timestamp from frameQueue and one buffer from sink.pendingBuffers, so the two must
 * stay in step. lastFrameOffset, videoSize and startTimeUs carry state between calls.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameRenderer {
    public long lastFrameOffset;
    public long lastRenderTimeUs;
    public final FrameReleaseInfo releaseInfo;
    public final LongRingBuffer frameQueue;
    public final FrameRenderContext renderContext;
    public final FrameReleaseController releaseController;
    public final FrameReleaseHelper frameReleaseHelper;
    public final TimestampedQueue timestampQueue;
    public final TimestampedQueue videoSizeQueue;
    public FrameSize videoSize;
    public long startTimeUs = -9223372036854775807L;
    public long endTimeUs = -9223372036854775807L;

    public VideoFrameRenderer(FrameRenderContext renderContext, FrameReleaseController releaseController, FrameReleaseHelper frameReleaseHelper) {
        this.renderContext = renderContext;
        this.releaseController = releaseController;
        this.frameReleaseHelper = frameReleaseHelper;
        releaseInfo = new FrameReleaseInfo();
        videoSizeQueue = new TimestampedQueue();
        timestampQueue = new TimestampedQueue();
        // Keeps the capacity a power of two so that mask = capacity - 1 has all low bits set: 16
        // gives 15. Head 0, tail -1 and size 0 start the buffer empty.
        LongRingBuffer buffer = new LongRingBuffer();
        int capacity = 16;
        if (Integer.bitCount(16) != 1) {
            capacity = Integer.highestOneBit(15) << 1;
        }
        buffer.head = 0;
        buffer.tail = -1;
        buffer.size = 0;
        buffer.values = new long[capacity];
        buffer.mask = capacity - 1;
        frameQueue = buffer;
        lastRenderTimeUs = -9223372036854775807L;
        // Starts as UNSET, so the first real size polled during rendering counts as a change.
        videoSize = FrameSize.UNSET;
    }

    public final void renderFrames(long positionUs, long elapsedRealtimeUs) throws PlaybackFailure {
        FrameRenderContext context = this.renderContext;
        FrameSink sink = context.sink;
        // Each pass handles only the head frame. The loop runs until the queue empties or the
        // controller returns action 4 or 5.
        while (true) {
            LongRingBuffer queue = this.frameQueue;
            int size = queue.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                QueueErrors.emptyQueue();
                return;
            }
            // Peeks without removing. Only actions 0 to 3 take the frame off the queue.
            long presentationTime = queue.values[queue.head];
            Long offset = (Long) this.timestampQueue.pollAt(presentationTime);
            // Only an offset that differs from the current one replaces it and calls
            // updateFrameState(2). A null poll keeps the previous offset.
            if (offset != null && offset.longValue() != this.lastFrameOffset) {
                this.lastFrameOffset = offset.longValue();
                this.releaseController.updateFrameState(2);
            }
            long frameOffset = this.lastFrameOffset;
            // The controller writes adjustedTime and releaseTime into releaseInfo, and both are
            // read below.
            int action = this.releaseController.getFrameReleaseAction(presentationTime, positionUs, elapsedRealtimeUs, frameOffset, false, false, this.releaseInfo);
            boolean renderNow = true;
            if (action != 5 && action != 4) {
                // Actions 4 and 5 leave the frame queued, so its time is not recorded yet.
                this.frameReleaseHelper.record(presentationTime, this.releaseInfo.adjustedTime);
            }
            if (action == 0 || action == 1) {
                this.startTimeUs = presentationTime;
                // Action 0 releases at the current System.nanoTime. Action 1 releases at the time
                // the controller wrote into releaseInfo.
                if (action != 0) {
                    renderNow = false;
                }
                // Removes the same timestamp that was just peeked as presentationTime.
                long frameTime = queue.removeFirst();
                FrameSize newSize = (FrameSize) this.videoSizeQueue.pollAt(frameTime);
                // A size change rebuilds outputFormat as raw video of the new width and height and
                // posts a notice on the listener executor. An UNSET or repeated size changes
                // neither.
                if (newSize != null && !newSize.equals(FrameSize.UNSET) && !newSize.equals(this.videoSize)) {
                    this.videoSize = newSize;
                    TrackFormatBuilder builder = new TrackFormatBuilder();
                    builder.width = newSize.width;
                    builder.height = newSize.height;
                    builder.sampleMimeType = MimeTypeUtil.normalize("video/raw");
                    context.outputFormat = new TrackFormat(builder);
                    sink.listenerExecutor.execute(new TaskRunnable(28, context, newSize));
                }
                long releaseTime = renderNow ? System.nanoTime() : this.releaseInfo.releaseTime;
                FrameReleaseController controller = this.releaseController;
                // The listener is notified only for the first frame rendered after a state change.
                boolean firstFrame = controller.firstFrameState != 3;
                // Set before the check below, so the following frames see 3 and skip the
                // first-frame notice.
                controller.firstFrameState = 3;
                controller.clock.getClass();
                controller.lastReleaseRealtimeUs = TimeUtil.toMicros(SystemClock.elapsedRealtime());
                if (firstFrame && sink.listener != null) {
                    sink.listenerExecutor.execute(new ContextRunnable(context, 0));
                }
                TrackFormat format = context.outputFormat;
                if (format == null) {
                    // Before any size has been seen, the frame goes out with a format built from
                    // an empty builder.
                    TrackFormatBuilder emptyBuilder = new TrackFormatBuilder();
                    format = new TrackFormat(emptyBuilder);
                }
                sink.frameMetadataListener.onFrameAboutToBeRendered(frameTime, releaseTime, format, null);
                PendingBuffer pending = (PendingBuffer) sink.pendingBuffers.remove();
                // Buffers are taken in queue order, matching the timestamp removed above.
                pending.renderer.releaseBuffer(pending.codec, pending.index, releaseTime);
            } else if (action == 2 || action == 3) {
                this.startTimeUs = presentationTime;
                queue.removeFirst();
                sink.listenerExecutor.execute(new ContextRunnable(context, 1));
                PendingBuffer pending = (PendingBuffer) sink.pendingBuffers.remove();
                BufferRenderer bufferRenderer = pending.renderer;
                BufferCodec codec = pending.codec;
                int index = pending.index;
                Trace.beginSection("dropVideoBuffer");
                codec.dropBuffer(index);
                Trace.endSection();
                bufferRenderer.countDropped(0, 1);
            } else {
                if (action != 4) {
                    if (action == 5) {
                        return;
                    }
                    // Reports any action outside 0 to 5 through ErrorHelper.illegalState with its
                    // number.
                    ErrorHelper.illegalState(String.valueOf(action));
                    return;
                }
                // Action 4 ignores the head frame for this call: it stays queued, and asking again
                // now would get the same answer.
                this.startTimeUs = presentationTime;
                return;
            }
        }
    }
}
