/*
 * Reports completion with no value, or failure with an exception.
 */
package unnamed;

public interface VoidResultCallback {
    void complete();

    void fail(Exception exception);
}
