/*
 * Two modes for whether a session requests audio focus: NONE or GAIN.
 */
package unnamed;

/**
 * Whether a session asks for audio focus.
 */
public enum AudioFocusMode {
    NONE,
    GAIN
}
