/*
 * Immutable pair of channels and bitrate, set at construction.
 */
package unnamed;

public final class FormatConfig {
    public final int channels;
    public final int bitrate;

    public FormatConfig(int channels, int bitrate) {
        this.channels = channels;
        this.bitrate = bitrate;
    }
}
