/*
 * A test double for many listener and callback interfaces at once: every callback appends one text
 * line to calls, so a test can compare the whole ordered history with a list of strings. Each line
 * starts with a short tag that differs per callback, and only some arguments are kept, for example
 * the width of a frame's format or the provider of a location. One instance can serve in several
 * roles in the same test, such as frame listener, buffer renderer and buffer codec, and its lines
 * then interleave in call order.
 */
package unnamed;

import android.location.Location;
import android.media.MediaFormat;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

// Records each call it takes as a line: the method's name, then its arguments.
final class Recorder implements MethodChannel.Result, StateListener, FocusEventSink, AnimationGroupListener,
        FrameSinkListener, FrameMetadataListener, BufferRenderer, BufferCodec,
        VoidResultCallback, ValueResultCallback, LastLocationCallback {
    /**
     * Grows for the life of the instance and is never cleared here, so tests create a new Recorder
     * when they need a fresh history.
     */
    final List<String> calls = new ArrayList<>();

    /**
     * Joins the parts with single spaces through StringBuilder.append, so a null part shows as
     * "null": record("size", 640, 480) gives "size 640 480". The space test looks at the length
     * built so far, so an empty first part makes the next part follow with no space.
     */
    void record(Object... parts) {
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(line.length() == 0 ? "" : " ").append(part);
        }
        calls.add(line.toString());
    }

    @Override
    public void success(Object result) {
        record("success", result);
    }

    @Override
    public void error(String code, String message, Object details) {
        record("error", code, message, details);
    }

    @Override
    public void onModeChanged(int mode) {
        record("mode", mode);
    }

    @Override
    public void onCodeChanged(int code) {
        record("code", code);
    }

    @Override
    public void stop() {
        record("stop");
    }

    @Override
    public void sendEvent(String name, Object value) {
        // The event name itself is the first word of the line, so events share no common tag.
        record(name, value);
    }

    @Override
    public void onGroupStart() {
        record("groupStart");
    }

    @Override
    public void onGroupEnd() {
        record("groupEnd");
    }

    @Override
    public void onVideoSizeChanged(FrameSize size) {
        record("size", size.width, size.height);
    }

    @Override
    public void onFirstFrameRendered() {
        record("first");
    }

    @Override
    public void onFrameDropped() {
        record("dropped");
    }

    @Override
    public void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format, MediaFormat mediaFormat) {
        // Keeps only the presentation time and the format's width; releaseTimeNs and mediaFormat
        // are dropped, so a format of unknown width records as "frame 0 -1".
        record("frame", presentationTimeUs, format.width);
    }

    @Override
    public void releaseBuffer(BufferCodec codec, int index, long releaseTimeNs) {
        // "at" means the release time is later than the clock at the moment of the call, and "now"
        // means it is not, so this word depends on when the call runs.
        record("release", index, releaseTimeNs > System.nanoTime() ? "at" : "now");
    }

    @Override
    public void countDropped(int droppedInputCount, int droppedDecoderCount) {
        record("count", droppedInputCount, droppedDecoderCount);
    }

    @Override
    public void dropBuffer(int index) {
        record("drop", index);
    }

    @Override
    public void complete() {
        record("complete");
    }

    @Override
    public void fail(Exception exception) {
        // Only the message is kept; an exception with a null message records "fail null".
        record("fail", exception.getMessage());
    }

    @Override
    public void onLocation(Location location) {
        record("location", location.getProvider());
    }

    @Override
    public void onError(int code) {
        // Shares the "error" tag with error(String, String, Object); the two differ in the number
        // of words after it.
        record("error", code);
    }
}
