package unnamed;

/**
 * Where an encoder's audio goes.
 */
public interface AudioCodec {}
