// Stand-in for Firebase Auth's TotpSecret (a sign-in service, not served): a TOTP second
// factor's shared secret and its settings.
package com.google.firebase.auth;

/**
 * Returns the values it was built with, but unlike Firebase Auth's TotpSecret it cannot generate a
 * QR code URL.
 */
public class TotpSecret {
    private final String sharedSecretKey;
    private final int codeIntervalSeconds;
    private final int codeLength;
    private final String hashAlgorithm;
    private final Long enrollmentCompletionDeadline;

    public TotpSecret(String sharedSecretKey, int codeIntervalSeconds, int codeLength, String hashAlgorithm, Long enrollmentCompletionDeadline) {
        this.sharedSecretKey = sharedSecretKey;
        this.codeIntervalSeconds = codeIntervalSeconds;
        this.codeLength = codeLength;
        this.hashAlgorithm = hashAlgorithm;
        this.enrollmentCompletionDeadline = enrollmentCompletionDeadline;
    }

    public String getSharedSecretKey() {
        return this.sharedSecretKey;
    }

    public int getCodeIntervalSeconds() {
        return this.codeIntervalSeconds;
    }

    public int getCodeLength() {
        return this.codeLength;
    }

    public String getHashAlgorithm() {
        return this.hashAlgorithm;
    }

    public Long getEnrollmentCompletionDeadline() {
        return this.enrollmentCompletionDeadline;
    }
}
