/*
 * Audio focus callback that turns Android focus changes into the controller's activate and
 * deactivate callbacks. self holds the listener's own registration, and every event is first
 * checked against the controller's current listener, so an old registration stops acting once it
 * is replaced.
 */
package unnamed;

import android.media.AudioManager;

/**
 * The focus listener that activate registers: a gain calls the controller's onActivate, a loss its
 * onDeactivate. A listener the controller no longer holds is stale and does nothing.
 */
public final class FocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusController controller;
    public final MutableRef self;

    public FocusChangeListener(AudioFocusController controller, MutableRef self) {
        this.controller = controller;
        this.self = self;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // The listener goes quiet as soon as controller.focusListener no longer matches
        // self.value, whether it was cleared or replaced.
        if (this.controller.focusListener != this.self.value) {
            return;
        }
        // Android reports gains as positive codes and losses, transient ones included, as negative
        // codes; 0 changes nothing.
        if (focusChange > 0) {
            this.controller.onActivate.invoke();
        } else if (focusChange < 0) {
            this.controller.onDeactivate.invoke();
        }
    }
}
