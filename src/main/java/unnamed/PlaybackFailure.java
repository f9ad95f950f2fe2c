package unnamed;

/**
 * A failure of playback that the caller must handle.
 */
public final class PlaybackFailure extends Exception {}
