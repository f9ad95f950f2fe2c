package unnamed;

/**
 * Listens for an audio output's routing changes.
 */
public interface RouteListener {}
