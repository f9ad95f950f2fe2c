/*
 * Drives VideoFrameRenderer.renderFrames over queued frames and checks the exact calls it makes.
 * Each test first calls start, which builds the render context around a FrameSink and a renderer
 * sharing one FrameReleaseController; render then queues each frame time in frameQueue together
 * with a pending buffer whose index is that time, and renders at a position of 50 ms. One Recorder
 * takes the listener calls, the per-frame callbacks and the buffer releases and drops, so its
 * lines show everything in order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.SystemClock;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoFrameRendererTest {
    final Recorder recorder = new Recorder();
    /**
     * Shared by both tests; the second one sets its firstFrameState before rendering.
     */
    final FrameReleaseController controller = new FrameReleaseController(new Object());
    FrameRenderContext context;
    VideoFrameRenderer renderer;

    void start(FrameSinkListener listener) {
        // Runnable::run makes the sink call its listener at once on the calling thread, so
        // listener lines fall in the same order as codec lines; a null listener leaves out
        // "first", "dropped" and size lines but keeps the codec's.
        context = new FrameRenderContext(new FrameSink(Runnable::run, listener, recorder));
        renderer = new VideoFrameRenderer(context, controller, new FrameReleaseHelper());
    }

    // Queues frames at these presentation times and renders them at position 50 ms.
    void render(long... frames) throws Exception {
        for (long frame : frames) {
            renderer.frameQueue.add(frame);
            // The buffer index is the frame time cast to int, so release and drop lines show the
            // frame time, for example "drop 10000".
            context.sink.pendingBuffers.add(new PendingBuffer(recorder, recorder, (int) frame));
        }
        // The position is 50_000 µs, and the second argument is the current elapsed realtime in
        // microseconds.
        renderer.renderFrames(50_000, TimeUtil.toMicros(SystemClock.elapsedRealtime()));
    }

    @Test
    public void rendersTheFirstDropsTheLateAndWaitsForTheEarly() throws Exception {
        start(recorder);
        // Against 50 ms, the frame at 0 is rendered as the first frame at once; 10_000 is 40 ms
        // late and dropped, counted as "count 0 1"; 95_000 is 45 ms early and released at a later
        // time; 150_000 is left waiting.
        render(0, 10_000, 95_000, 150_000);
        assertEquals(List.of("first", "frame 0 -1", "release 0 now", "dropped", "drop 10000", "count 0 1",
                "frame 95000 -1", "release 95000 at"), recorder.calls);
        // Only the 150_000 frame and its buffer are left.
        assertEquals(1, renderer.frameQueue.size);
        assertEquals(1, context.sink.pendingBuffers.size());
    }

    @Test
    public void queuedSizesAndOffsetsApplyAtTheirFramesWithNoListener() throws Exception {
        start(null);
        controller.firstFrameState = 3;
        // Size changes queued at 60_000 and 150_000 show in the frame lines as width 640 from
        // 60_000 onward.
        renderer.videoSizeQueue.add(60_000, new FrameSize(640, 480));
        renderer.videoSizeQueue.add(150_000, new FrameSize(640, 480));
        renderer.timestampQueue.add(150_000, 500L);
        // 10_000 is dropped as in the first test, but with no listener there is no "dropped" line;
        // 200_000 is never reached.
        render(10_000, 60_000, 150_000, 200_000);
        // The new offset renders its frame at once, though it is 100 ms early.
        assertEquals(List.of("drop 10000", "count 0 1", "frame 60000 640", "release 60000 at",
                "frame 150000 640", "release 150000 now"), recorder.calls);
        // The output format of the frame picked up the queued size, 640 by 480, with the mime type
        // "video/raw".
        assertEquals("video/raw", context.outputFormat.sampleMimeType);
        assertEquals(480, context.outputFormat.height);
    }
}
