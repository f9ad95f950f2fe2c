/*
 * A callback interface with a single no-argument invoke method.
 */
package unnamed;

/**
 * Called when the audio session gains or loses focus.
 */
public interface AudioCallback {
    void invoke();
}
