package unnamed;

/**
 * Whether and how a session asks for audio focus.
 */
public enum AudioFocusMode {
    NONE,
    GAIN,
    GAIN_TRANSIENT
}
