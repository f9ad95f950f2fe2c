/*
 * Manages Android audio focus, audio mode, speakerphone and the volumes of seven streams while a
 * session is active. activate() records the device's mode and speakerphone state once per
 * activation, requests AUDIOFOCUS_GAIN when the context asks for focus, then mutes streams and
 * switches mode and speaker as the context requires. Muting stores each stream's earlier level in
 * savedVolumes, and muteOrRestoreVolumes(false) restores those levels later. The focus listener
 * and request are kept in fields so abandonFocus() can release focus through the same API that
 * requested it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Audio-focus policy. Requests AUDIOFOCUS_GAIN and regulates mode /
 * speaker / volume from the active session's [RendererContext]; optionally
 * mutes a fixed set of streams and remembers their previous levels.
 */
public final class AudioFocusController {

    /**
     * The seven streams muted and restored, in this order; both loops in muteOrRestoreVolumes
     * iterate exactly seven times, so this array must keep that length.
     */
    public static final Integer[] STREAM_TYPES;

    /**
     * Focus-change callbacks are delivered on this handler on API 26+.
     */
    public final Handler handler;
    public final AudioManager audioManager;
    public final AudioCallback onActivate;
    public final AudioCallback onDeactivate;

    /**
     * Holds MODE_NORMAL until the first activate() captures the device's real mode.
     */
    public int previousMode = AudioManager.MODE_NORMAL;

    public boolean active;

    public AudioFocusRequest focusRequest;
    public AudioManager.OnAudioFocusChangeListener focusListener;
    /**
     * Captured only on the transition from inactive to active, so repeated activate() calls keep
     * the state from before the first one.
     */
    public boolean previousSpeakerphoneOn;
    /**
     * Stream type to its level before muting; empty means nothing is muted, which activate() uses
     * to avoid muting twice.
     */
    public final HashMap<Integer, Integer> savedVolumes;
    public AudioSettings settings;
    public PlayerInternals player;
    public int focusState;

    public AudioFocusController(
            Context context,
            Handler handler,
            AudioCallback onActivate,
            AudioCallback onDeactivate) {
        this.handler = handler;
        this.onActivate = onActivate;
        this.onDeactivate = onDeactivate;
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        if (systemService == null) {
            // A missing audio service fails construction here, before any field is usable.
            throw new NullPointerException("null cannot be cast to non-null type android.media.AudioManager");
        } else {
            this.audioManager = (AudioManager) systemService;
            this.savedVolumes = new HashMap();
        }
    }

    /**
     * Applies the context's volume policy and requests audio focus.
     */
    public void activate(RendererContext context) {
        // Only the first activation records the prior state; a later call would otherwise capture
        // the mode and speaker this class itself set.
        if (!this.active) {
            this.previousMode = this.audioManager.getMode();
            this.previousSpeakerphoneOn = this.audioManager.isSpeakerphoneOn();
        }

        this.active = true;
        // A non-null listener means focus is already held or pending, so focus is requested at
        // most once until abandonFocus() clears it.
        if (context.focusMode != AudioFocusMode.NONE && this.focusListener == null) {
            // The holder is filled right after the listener is built, so the listener can reach
            // itself through it.
            MutableRef listenerRef = new MutableRef();
            FocusChangeListener listener = new FocusChangeListener(this, listenerRef);
            listenerRef.value = listener;
            this.focusListener = listener;

            final int focusResult;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Build AudioAttributes
                AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

                Object listenerValue = listenerRef.value;
                if (listenerValue == null) {
                    KotlinChecks.throwUninitializedProperty("listener");
                    throw null;
                }

                // Build AudioFocusRequest
                AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(audioAttributes)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(
                        (AudioManager.OnAudioFocusChangeListener) listenerValue,
                        handler
                    )
                    .build();

                // Stored so abandonFocus() can pass this same request object to
                // abandonAudioFocusRequest.
                this.focusRequest = request;
                // Request audio focus using the request
                focusResult = audioManager.requestAudioFocus(request);
            } else {
                // Before API 26 the listener is passed directly, with STREAM_VOICE_CALL as the
                // stream hint; no request object is stored.
                @SuppressWarnings("deprecation")
                int legacyResult = audioManager.requestAudioFocus(
                    listener,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN);
                focusResult = legacyResult;
            }

            if (focusResult == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
                Log.w("ge", "Audio focus refused; the next activate() will ask again.");
                // Clears the listener, so the check above lets the next activate() request focus
                // again.
                abandonFocus();
            }
        }

        // Skipped while levels are already saved; muting again would read the zeroed levels and
        // overwrite the saved originals with 0.
        if (context.muteStreams && this.savedVolumes.isEmpty()) {
            this.muteOrRestoreVolumes(true);
        }

        // MODE_NORMAL means leave the current mode alone; any other value is applied.
        if (context.audioMode != AudioManager.MODE_NORMAL) {
            this.audioManager.setMode(context.audioMode);
        }

        // Only switches the speaker on; a false flag does not switch it off.
        if (context.speakerphoneOn) {
            this.audioManager.setSpeakerphoneOn(true);
        }
    }

    public void setFocusState(int focusState) {
        this.focusState = focusState;
    }

    /**
     * Releases focus with the API that matches the SDK level of the request, then forgets the
     * listener in every case.
     */
    public void abandonFocus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest request = this.focusRequest;
            if (request != null) {
                this.audioManager.abandonAudioFocusRequest(request);
                this.focusRequest = null;
            }
        } else {
            AudioManager.OnAudioFocusChangeListener listener = this.focusListener;
            if (listener != null) {
                @SuppressWarnings("deprecation")
                int unused = this.audioManager.abandonAudioFocus(listener);
            }
        }
        this.focusListener = null;
    }

    /**
     * When muting: sets every stream in STREAM_TYPES to 0 and saves the previous
     * level of each stream that could be changed. Otherwise: restores exactly
     * what was saved and forgets it.
     */
    public void muteOrRestoreVolumes(boolean shouldMute) {
        Integer[] streams = STREAM_TYPES;
        if (shouldMute) {
            // Save current volumes
            HashMap<Integer, Integer> saved = this.savedVolumes;
            // Capacity for seven entries, raised to at least 16.
            int capacity = CollectionSizing.mapCapacity(7);
            if (capacity < 16) {
                capacity = 16;
            }

            // Insertion order follows STREAM_TYPES, so streams are muted in array order.
            LinkedHashMap<Integer, Integer> volumesToSave = new LinkedHashMap<>(capacity);

            // Every level is read before any stream is changed, so the saved values are the
            // pre-mute ones.
            for(int i = 0; i < 7; ++i) {
                int stream = streams[i];
                volumesToSave.put(stream, this.audioManager.getStreamVolume(stream));
            }

            for (Map.Entry<Integer, Integer> entry : volumesToSave.entrySet()) {
                int stream = entry.getKey();
                int volume = entry.getValue();
                // A stream is remembered only if zeroing it succeeded; a stream that throws
                // SecurityException keeps its level and gets no saved entry, so restore leaves it
                // alone.
                if (this.setStreamVolumeSafely(stream, 0)) {
                    saved.put(stream, volume);
                }
            }

        } else {
            // Restore saved volumes
            for(int i = 0; i < 7; ++i) {
                int streamType = streams[i];
                Integer saved = this.savedVolumes.get(streamType);
                if (saved != null) {
                    // The restore result is ignored; a failed restore is only logged.
                    this.setStreamVolumeSafely(streamType, saved);
                }
            }

            // Cleared even if some restores failed, which lets a later activate() mute again.
            this.savedVolumes.clear();
        }
    }

    /**
     * Flags 0 changes the level without showing volume UI or playing a sound; returns true on
     * success and false only for SecurityException, while other exceptions propagate.
     */
    public boolean setStreamVolumeSafely(int stream, int volume) {
        // setStreamVolume may throw SecurityException; log it and report failure instead.
        try {
            this.audioManager.setStreamVolume(stream, volume, 0);
            return true;
        } catch (SecurityException e) {
            String message = e.getMessage();
            Log.w("ge", "Cannot change volume of stream " + stream + ": " + message);
            return false;
        }
    }

    static {
        STREAM_TYPES = new Integer[]{
            AudioManager.STREAM_ALARM,
            AudioManager.STREAM_DTMF,
            AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_RING,
            AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_VOICE_CALL
        };
    }
}
