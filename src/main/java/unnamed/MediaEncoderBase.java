/*
 * Subclasses derive an encoder's output, media format, mime type and format config from a
 * RendererContext. The static checks throw without a message when their condition is false.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * An encoder's configuration: its output, format and format config; and the argument and state
 * checks that throw when false.
 */
public abstract class MediaEncoderBase {
    /**
     * createOutput declares IllegalAccessException, so callers must catch it or pass it on.
     */
    public abstract AudioCodec createOutput(MediaFormat mediaFormat, String path, FormatProvider formatProvider) throws IllegalAccessException;

    public abstract MediaFormat createFormat(RendererContext rendererContext);

    public abstract String getMimeType();

    public abstract FormatConfig createFormatConfig(RendererContext rendererContext);

    public static void checkArgument(boolean valid) {
        if (!valid) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean valid) {
        if (!valid) {
            throw new IllegalStateException();
        }
    }
}
