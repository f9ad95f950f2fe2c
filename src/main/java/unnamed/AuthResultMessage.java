/*
 * Mutable data holder whose uid field AuthResultMapper fills in.
 */
package unnamed;

/**
 * A sign-in result as the channel sends it.
 */
public final class AuthResultMessage {
    public String uid;
}
