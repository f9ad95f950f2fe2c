package unnamed;

import java.security.GeneralSecurityException;

/**
 * Throws a security failure whose message joins the prefix, key and suffix; the parameter order
 * differs from the message order.
 */
public final class FailureHelpers {
    /**
     * Throws with the message prefix, key, suffix, in reading order.
     */
    public static void raise(Object key, String suffix, String prefix) throws GeneralSecurityException {
        // For example, key 7, suffix " missing" and prefix "key " give "key 7 missing".
        throw new GeneralSecurityException(prefix + key + suffix);
    }
}
