/*
 * Immutable holder of one audio usage value, set at construction.
 */
package unnamed;

/**
 * Audio attributes of a player; usage 1 is media.
 */
public final class AudioSettings {
    public final int usage;

    public AudioSettings(int usage) {
        this.usage = usage;
    }
}
