/*
 * The three maps are static, so every instance shares them and entries stay until removed.
 */
package unnamed;

import java.util.HashMap;

/**
 * Keeps multi-factor sessions, resolvers and assertions by the ids sent over the channel.
 */
public final class MultiFactorStore implements MultiFactorResolverApi {
    public static final HashMap sessions = new HashMap();
    public static final HashMap resolvers = new HashMap();
    public static final HashMap assertions = new HashMap();
}
