package unnamed;

/**
 * Resolves multi-factor sign-ins sent over the channel.
 */
public interface MultiFactorResolverApi {}
