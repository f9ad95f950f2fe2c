package unnamed;

/**
 * Told of an audio track's position events.
 */
public interface PositionTrackerListener {}
