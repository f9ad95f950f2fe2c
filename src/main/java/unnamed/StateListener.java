/*
 * Two separate callbacks, each receiving only the new int value.
 */
package unnamed;

/**
 * Told when the playback mode or a state code changes.
 */
public interface StateListener {
    void onModeChanged(int mode);

    void onCodeChanged(int code);
}
