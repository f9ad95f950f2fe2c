/*
 * Always throws GeneralSecurityException with the message text followed by the index: "bad key "
 * and 3 give "bad key 3".
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ErrorHelpers {
    /**
     * Throws with the message followed by the index.
     */
    public static void raise(Object index, String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message + index);
    }
}
