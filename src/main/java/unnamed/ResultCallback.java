/*
 * Reports a call's outcome as either a CallError or a success value.
 */
package unnamed;

public interface ResultCallback {
    void onError(CallError error);

    void success(Object value);
}
