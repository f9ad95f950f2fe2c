/*
 * A mutable settings object; focusMode starts at NONE and the other fields at false or 0.
 */
package unnamed;

/**
 * What an audio session asks for: focus, muted streams, an audio mode (0 keeps the current one),
 * the speakerphone, and a quality level for encoders.
 */
public final class RendererContext {
    public AudioFocusMode focusMode = AudioFocusMode.NONE;
    public boolean muteStreams;
    public int audioMode;
    public boolean speakerphoneOn;
    public int level;
}
