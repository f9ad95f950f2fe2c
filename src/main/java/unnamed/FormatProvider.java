package unnamed;

/**
 * Hands an encoder its output format.
 */
public interface FormatProvider {}
