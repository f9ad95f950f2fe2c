/*
 * Immutable error triple. details may be any object, including null, as ArrayUtil.toError passes
 * it.
 */
package unnamed;

/**
 * A failed call's error: its code, message and details.
 */
public class CallError {
    public final String code;
    public final String message;
    public final Object details;

    public CallError(String code, String message, Object details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
