package unnamed;

import android.media.MediaFormat;

/**
 * Called with a frame's timing and formats just before the frame is rendered.
 */
public interface FrameMetadataListener {
    void onFrameAboutToBeRendered(long presentationTimeUs, long releaseTimeNs, TrackFormat format, MediaFormat mediaFormat);
}
