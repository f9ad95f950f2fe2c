/*
 * Turns a Firebase AuthResult into a new AuthResultMessage; only the uid is carried over, read
 * from result.getUid().
 */
package unnamed;

import com.google.firebase.auth.AuthResult;

public final class AuthResultMapper {
    public static AuthResultMessage toMessage(AuthResult result) {
        AuthResultMessage message = new AuthResultMessage();
        message.uid = result.getUid();
        return message;
    }
}
