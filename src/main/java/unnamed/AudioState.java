/*
 * Process-wide static slot for the AudioManager; it is null until something assigns it.
 */
package unnamed;

import android.media.AudioManager;

/**
 * The process's audio manager, set at start-up.
 */
public final class AudioState {
    public static AudioManager audioManager;
}
