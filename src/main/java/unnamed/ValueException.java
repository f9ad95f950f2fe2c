/*
 * An unchecked exception that carries only a message, with no cause.
 */
package unnamed;

public final class ValueException extends RuntimeException {
    public ValueException(String message) {
        super(message);
    }
}
