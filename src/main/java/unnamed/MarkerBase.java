package unnamed;

/**
 * Base of the marker types; a marker carries nothing but its type.
 */
public abstract class MarkerBase {}
