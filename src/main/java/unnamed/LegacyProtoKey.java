package unnamed;

/**
 * A key of a type that no parser is registered for.
 */
public final class LegacyProtoKey extends CryptoKey {}
