/*
 * Copies a TrackFormatBuilder's fields into final ones, so builder changes made afterwards do not
 * reach it.
 */
package unnamed;

/**
 * A track's format: its frame size and sample MIME type; -1 for a size not set.
 */
public final class TrackFormat {
    public final int width;
    public final int height;
    public final String sampleMimeType;

    public TrackFormat(TrackFormatBuilder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.sampleMimeType = builder.sampleMimeType;
    }
}
