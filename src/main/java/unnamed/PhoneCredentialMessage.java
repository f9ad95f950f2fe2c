/*
 * An immutable pair of a phone verification id and an SMS code.
 */
package unnamed;

public final class PhoneCredentialMessage {
    public final String verificationId;
    public final String smsCode;

    public PhoneCredentialMessage(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
