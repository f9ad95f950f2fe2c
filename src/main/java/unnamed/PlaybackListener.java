package unnamed;

/**
 * Told of playback events.
 */
public interface PlaybackListener {}
