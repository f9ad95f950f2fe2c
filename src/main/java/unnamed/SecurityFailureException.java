/*
 * A checked security exception that keeps both a message and its underlying cause.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityFailureException extends GeneralSecurityException {
    public SecurityFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
