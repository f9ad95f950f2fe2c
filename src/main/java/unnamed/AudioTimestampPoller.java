/*
 * Binds a poller to the single AudioTrack given at construction; it holds no other state.
 */
package unnamed;

import android.media.AudioTrack;

/**
 * Polls the timestamps of one audio track.
 */
public final class AudioTimestampPoller {
    public final AudioTrack audioTrack;

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
