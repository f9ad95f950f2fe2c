/*
 * Holds the encodings that an audio device reports, built from an AudioDeviceInfo.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;

/**
 * The encodings that an audio device plays.
 */
public final class AudioSupport {
    public final int[] encodings;

    public AudioSupport(int[] encodings) {
        this.encodings = encodings;
    }

    public static AudioSupport resolve(Context context, AudioAttributes attributes, AudioDeviceInfo device) {
        // Only the device is read; the context and attributes play no part. The array from
        // getEncodings is stored directly in the new instance.
        return new AudioSupport(device.getEncodings());
    }
}
