/*
 * A mutable message carrying one session id string.
 */
package unnamed;

public final class MultiFactorSessionMessage {
    public String id;
}
