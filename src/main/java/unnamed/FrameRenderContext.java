/*
 * Pairs a fixed sink with an output format that can be replaced and is null until set.
 */
package unnamed;

/**
 * Where released frames go, and the format they are released in.
 */
public final class FrameRenderContext {
    public final FrameSink sink;
    public TrackFormat outputFormat;

    public FrameRenderContext(FrameSink sink) {
        this.sink = sink;
    }
}
