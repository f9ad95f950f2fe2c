/*
 * A one-field holder whose value anyone sharing it can read and replace.
 */
package unnamed;

public final class MutableRef {
    public Object value;
}
