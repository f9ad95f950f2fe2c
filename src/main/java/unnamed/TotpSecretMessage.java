/*
 * A mutable message whose fields are all nullable boxed numbers or strings.
 */
package unnamed;

public final class TotpSecretMessage {
    public Long codeIntervalSeconds;
    public Long codeLength;
    public Long enrollmentCompletionDeadline;
    public String hashAlgorithm;
    public String secretKey;
}
