/*
 * A single-method interface: read receives the CompletionCallback that it must complete.
 */
package unnamed;

/**
 * Delivers a value to the callback, at once or later.
 */
public interface InputSource {
    void read(CompletionCallback callback);
}
