/*
 * Routes system audio focus changes to one of two targets chosen by mode. Mode 0 drives an
 * AudioFocusController, setting its focus state and posting a message with what 33 and arg1 0, 1
 * or -1 to the player's handler. Any other mode forwards the raw change to a FocusEventSink as an
 * event.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final Object target;
    public final int mode;

    public AudioFocusListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.mode) {
            case 0: {
                AudioFocusController controller = (AudioFocusController) this.target;
                // A duck request is handled like a full transient loss only when settings exist
                // with usage 1; otherwise it just moves to state 4 and the player gets no message.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        AudioSettings settings = controller.settings;
                        if (settings == null || settings.usage != 1) {
                            controller.setFocusState(4);
                            return;
                        }
                    }
                    // A plain transient loss, or ducking with usage 1, posts arg1 0 and then sets
                    // state 3.
                    PlayerInternals player = controller.player;
                    if (player != null) {
                        MessageSender messageSender = player.messageSender;
                        MessageWrapper wrapper = MessageSender.obtain();
                        wrapper.message = messageSender.handler.obtainMessage(33, 0, 0);
                        wrapper.send();
                    }
                    controller.setFocusState(3);
                } else if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {
                    if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                        // Unrecognised codes only log a warning; the state and the player are left
                        // unchanged.
                        Helpers.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    } else {
                        // On gain, the state is set to 2 before the player is sent arg1 1.
                        controller.setFocusState(2);
                        PlayerInternals player = controller.player;
                        if (player != null) {
                            MessageSender messageSender = player.messageSender;
                            MessageWrapper wrapper = MessageSender.obtain();
                            wrapper.message = messageSender.handler.obtainMessage(33, 1, 0);
                            wrapper.send();
                        }
                    }
                } else {
                    // A full loss posts arg1 -1 to the player before abandoning focus and setting
                    // state 1.
                    PlayerInternals player = controller.player;
                    if (player != null) {
                        MessageSender messageSender = player.messageSender;
                        MessageWrapper wrapper = MessageSender.obtain();
                        wrapper.message = messageSender.handler.obtainMessage(33, -1, 0);
                        wrapper.send();
                    }
                    controller.abandonFocus();
                    controller.setFocusState(1);
                }
                return;
            }
            default: {
                // The sink receives every change, including codes mode 0 would only warn about; a
                // full loss also stops it first.
                FocusEventSink sink = (FocusEventSink) this.target;
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    sink.stop();
                }
                sink.sendEvent("onAudioFocusChanged", focusChange);
                return;
            }
        }
    }
}
