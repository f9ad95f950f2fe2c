package unnamed;

/**
 * A playback position at one moment.
 */
public final class PositionSnapshot {}
