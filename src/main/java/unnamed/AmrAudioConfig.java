/*
 * Describes a mono AMR audio encoding. The MediaFormat is built from the mime type, sample rate
 * and a bitrate chosen per quality level. Output goes to a 3GPP file on API 26 and newer. The
 * format config carries one channel and the fixed bitrate field.
 */
package unnamed;

import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;

public final class AmrAudioConfig extends MediaEncoderBase {
    public final int bitrate;
    public final String mimeType;
    public final int sampleRate;
    public final int[] bitrateTable;

    public AmrAudioConfig(String mimeType, int sampleRate, int[] bitrateTable, int bitrate) {
        this.mimeType = mimeType;
        this.sampleRate = sampleRate;
        this.bitrateTable = bitrateTable;
        this.bitrate = bitrate;
    }

    @Override
    public final AudioCodec createOutput(MediaFormat mediaFormat, String path, FormatProvider formatProvider) throws IllegalAccessException {
        // Below API 26 this throws. On API 26 and newer, a null path is reported and yields null,
        // because only file output is built.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (path != null) {
                return new AudioFileOutput(MediaMuxer.OutputFormat.MUXER_OUTPUT_3GPP, path, false);
            }
            ErrorReporter.reportError("Path not provided. Stream is not supported.");
            return null;
        }
        throw new IllegalAccessException("AMR requires min API version: 26");
    }

    @Override
    public final MediaFormat createFormat(RendererContext rendererContext) {
        MediaFormat format = MediaFormat.createAudioFormat(this.mimeType, this.sampleRate, 1);
        // The encoder bitrate comes from bitrateTable, picked by rendererContext.level through
        // ArrayUtil.select, not from the bitrate field.
        format.setInteger(MediaFormat.KEY_BIT_RATE, ArrayUtil.select(this.bitrateTable, rendererContext.level));
        return format;
    }

    @Override
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public final FormatConfig createFormatConfig(RendererContext rendererContext) {
        // Calling getClass() only forces a NullPointerException on a null rendererContext.
        rendererContext.getClass();
        return new FormatConfig(1, this.bitrate);
    }
}
