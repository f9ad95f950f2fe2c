package unnamed;

/**
 * The playback events at one moment.
 */
public final class EventSnapshot {}
