/*
 * Reports an outcome either as a value through success or as an exception through fail.
 */
package unnamed;

public interface ValueResultCallback {
    void success(Object value);

    void fail(Exception exception);
}
