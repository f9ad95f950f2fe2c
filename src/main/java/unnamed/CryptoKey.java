package unnamed;

/**
 * A parsed key.
 */
public abstract class CryptoKey {}
