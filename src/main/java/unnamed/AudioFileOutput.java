/*
 * An AudioCodec destination that opens a MediaMuxer writing to a file path when it is constructed.
 */
package unnamed;

import android.media.MediaMuxer;

import java.io.IOException;

/**
 * Opens a MediaMuxer on the file at path; format is the muxer's output format (2 is 3GPP).
 */
public final class AudioFileOutput implements AudioCodec {
    public final MediaMuxer muxer;
    public final String path;
    public final boolean flag;

    public AudioFileOutput(int format, String path, boolean flag) {
        this.path = path;
        this.flag = flag;
        // The MediaMuxer constructor throws the checked IOException when the file can't be opened.
        // It is rethrown as IllegalStateException, so construction fails at once and no half-built
        // output exists.
        try {
            this.muxer = new MediaMuxer(path, format);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
