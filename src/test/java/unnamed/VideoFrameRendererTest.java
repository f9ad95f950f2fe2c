package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFrameRendererTest {
    final Recorder recorder = new Recorder();
    final ArrayDeque<Integer> answers = new ArrayDeque<>();
    // Answers from the queue, and records the frame state it was asked with.
    final FrameReleaseController controller = new FrameReleaseController(new Object()) {
        @Override
        public int getFrameReleaseAction(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
                long outputStreamOffsetUs, boolean isDecodeOnly, boolean isLastFrame, FrameReleaseInfo outputBuffer) {
            recorder.record("asked", presentationTimeUs, firstFrameState, outputStreamOffsetUs);
            outputBuffer.releaseTime = 777;
            return answers.remove();
        }
    };
    final FrameRenderContext context = new FrameRenderContext(new FrameSink(Runnable::run, recorder, recorder));
    final VideoFrameRenderer renderer = new VideoFrameRenderer(context, controller, new FrameReleaseHelper());

    void queue(long... frames) {
        for (long frame : frames) {
            renderer.frameQueue.add(frame);
            context.sink.pendingBuffers.add(new PendingBuffer(recorder, recorder, (int) frame));
        }
    }

    @Test
    public void releasesInOrderUntilTheControllerWaits() throws Exception {
        queue(10, 20, 30);
        answers.addAll(List.of(0, 1, 5));
        renderer.renderFrames(0, 0);
        assertEquals(List.of("asked 10 0 0", "first", "frame 10 -1", "release 10 now",
                "asked 20 3 0", "frame 20 -1", "release 20 at", "asked 30 3 0"), recorder.calls);
        assertEquals(1, renderer.frameQueue.size);
        assertEquals(1, context.sink.pendingBuffers.size());
    }

    @Test
    public void droppedAndSkippedFramesLeaveTheQueue() throws Exception {
        queue(10, 20, 30);
        answers.addAll(List.of(2, 3, 9));
        assertThrows(IllegalStateException.class, () -> renderer.renderFrames(0, 0));
        assertEquals(List.of("asked 10 0 0", "dropped", "drop 10", "count 0 1",
                "asked 20 0 0", "dropped", "drop 20", "count 0 1", "asked 30 0 0"), recorder.calls);
        assertEquals(1, renderer.frameQueue.size);
    }

    @Test
    public void queuedSizesAndOffsetsApplyAtTheirFrames() throws Exception {
        controller.firstFrameState = 3;
        renderer.videoSizeQueue.add(10, new FrameSize(640, 480));
        renderer.videoSizeQueue.add(20, new FrameSize(640, 480));
        renderer.timestampQueue.add(20, 500L);
        queue(10, 20, 30);
        answers.addAll(List.of(0, 0, 5));
        renderer.renderFrames(0, 0);
        assertEquals(List.of("asked 10 3 0", "size 640 480", "frame 10 640", "release 10 now",
                "asked 20 2 500", "first", "frame 20 640", "release 20 now", "asked 30 3 500"), recorder.calls);
        assertEquals("video/raw", context.outputFormat.sampleMimeType);
        assertEquals(480, context.outputFormat.height);
    }
}
