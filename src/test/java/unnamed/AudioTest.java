/*
 * Exercises the audio focus controller and listener, the message sender and several media helpers
 * under Robolectric. One main-looper handler logs each message as what:arg1 into the same list
 * that the controller's activate and deactivate callbacks write to, so posted messages and
 * callbacks can be checked together and in order. Posted work only runs once the test idles the
 * main looper.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.media.*;
import android.os.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    final Context application = RuntimeEnvironment.getApplication();
    /**
     * Shared log for handled messages and the controller's activate and deactivate callbacks.
     */
    final List<String> calls = new ArrayList<>();
    // Records what and arg1 of each message it handles.
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            calls.add(message.what + ":" + message.arg1);
        }
    };

    // An audio manager that may not change the ring volume.
    static final class RestrictedAudioManager extends AudioManager {
        RestrictedAudioManager(Context context) {
            super(context);
        }

        @Override
        public void setStreamVolume(int stream, int volume, int flags) {
            if (stream == STREAM_RING) {
                throw new SecurityException("not allowed");
            }
            // Every other stream falls through, so its volume is really stored by the shadowed
            // manager.
            super.setStreamVolume(stream, volume, flags);
        }
    }

    /**
     * Builds a controller whose context returns the given manager for the audio service and the
     * usual service for every other name.
     */
    AudioFocusController controller(AudioManager manager) {
        Context context = new ContextWrapper(application) {
            @Override
            public Object getSystemService(String name) {
                return AUDIO_SERVICE.equals(name) ? manager : super.getSystemService(name);
            }
        };
        // The two runnables log activate and deactivate into calls, where the focus-change checks
        // find them.
        return new AudioFocusController(context, handler, () -> calls.add("activate"), () -> calls.add("deactivate"));
    }

    @Test
    public void activateAsksFocusOnceMutesAndRestores() {
        AudioManager manager = new RestrictedAudioManager(application);
        AudioFocusController controller = controller(manager);
        // Every stream but ring gets a distinct nonzero level, 3 + stream % 3, so a restore can be
        // told apart from a mute.
        List<Integer> streams = new ArrayList<>(List.of(AudioFocusController.STREAM_TYPES));
        streams.remove((Integer) AudioManager.STREAM_RING);
        streams.forEach(stream -> manager.setStreamVolume(stream, 3 + stream % 3, 0));
        RendererContext context = new RendererContext();
        context.focusMode = AudioFocusMode.GAIN;
        context.muteStreams = true;
        context.audioMode = AudioManager.MODE_IN_COMMUNICATION;
        context.speakerphoneOn = true;
        controller.activate(context);
        Object request = shadowOf(manager).getLastAudioFocusRequest();
        // A second activate while focus is held must not make a new request, so the last request
        // stays the same object.
        controller.activate(context);
        assertSame(request, shadowOf(manager).getLastAudioFocusRequest());
        // Activation also applies the context's audio mode and speakerphone setting.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, manager.getMode());
        assertTrue(manager.isSpeakerphoneOn());
        // the ring stream could not be muted, so its level is not saved
        assertEquals(Set.copyOf(streams), controller.savedVolumes.keySet());
        // Each saved stream now reads zero.
        streams.forEach(stream -> assertEquals(0, manager.getStreamVolume(stream)));
        // Restoring empties savedVolumes and puts every level back.
        controller.muteOrRestoreVolumes(false);
        assertTrue(controller.savedVolumes.isEmpty());
        streams.forEach(stream -> assertEquals(3 + stream % 3, manager.getStreamVolume(stream)));

        // a refused request is abandoned, so the next activate asks again
        controller.abandonFocus();
        shadowOf(manager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        controller.activate(context);
        // A failed request leaves no focus listener and the request is abandoned.
        assertNull(controller.focusListener);
        assertNotNull(shadowOf(manager).getLastAbandonedAudioFocusRequest());
        shadowOf(manager).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        controller.activate(context);
        // Once focus is granted again, a new request object is made.
        assertNotSame(request, shadowOf(manager).getLastAudioFocusRequest());
        // focus changes reach the callbacks
        controller.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        controller.focusListener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // Gain runs the activate callback and loss the deactivate one, logged in that order.
        assertEquals(List.of("activate", "deactivate"), calls);
    }

    @Test
    public void focusListenerTellsPlayerOrSink() {
        AudioFocusController controller = controller((AudioManager) application.getSystemService(Context.AUDIO_SERVICE));
        controller.player = new PlayerInternals(new MessageSender(handler));
        // Mode 0 aims the listener at the controller; mode 1 further down aims it at a sink.
        AudioFocusListener listener = new AudioFocusListener(controller, 0);
        List<Integer> states = new ArrayList<>();
        // Changes 1, -2, -3 and -1 move focusState to 2, 3, 4 and 1; the unknown 7 leaves it at 1
        // and is logged.
        int[] changes = {1, -2, -3, -1, 7};
        for (int change : changes) {
            listener.onAudioFocusChange(change);
            states.add(controller.focusState);
        }
        controller.settings = new AudioSettings(1);
        // With AudioSettings(1) set, the same -3 change gives state 3 instead of 4.
        listener.onAudioFocusChange(-3);
        states.add(controller.focusState);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2, 3, 4, 1, 1, 3), states);
        // Six changes post only four player messages, all what 33, with arg1 1, 0, -1 and 0.
        assertEquals(List.of("33:1", "33:0", "33:-1", "33:0"), calls);
        assertTrue(ShadowLog.getLogsForTag("AudioFocusManager").get(0).msg.contains("Unknown focus change type: 7"));

        Recorder sink = new Recorder();
        new AudioFocusListener(sink, 1).onAudioFocusChange(1);
        new AudioFocusListener(sink, 1).onAudioFocusChange(-1);
        // Sink mode forwards every change, and a -1 change also calls stop before it is reported.
        assertEquals(List.of("onAudioFocusChanged 1", "stop", "onAudioFocusChanged -1"), sink.calls);
    }

    @Test
    public void messageSenderDeliversAndReusesWrappers() {
        MessageSender sender = new MessageSender(handler);
        MessageWrapper wrapper = sender.obtainMessage(5, "payload");
        // Nothing is handled until the looper idles; then the message arrives as what 5 with arg1
        // 0.
        wrapper.send();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("5:0"), calls);
        // After sending, the wrapper is pooled, so the next obtain hands back the same object.
        assertSame(wrapper, MessageSender.obtain());
        // removeMessages refuses what 0 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> sender.removeMessages(0));
    }

    @Test
    public void positionTrackerSetsTheCheckInterval() {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        AudioTrackPositionTracker tracker = new AudioTrackPositionTracker(track, new PositionTrackerListener() {});
        // The sample rate is read from the track, and the last playback position starts at -1.
        assertEquals(44100, tracker.sampleRate);
        assertEquals(-1L, tracker.lastPlaybackPosition);
        // Expected checkIntervalUs for states 1 to 5, read at index state - 1.
        long[] intervals = {10000L, 10000000L, 10000000L, 500000L, 500000L};
        for (int state = 1; state <= 5; state++) {
            tracker.setState(state);
            assertEquals(intervals[state - 1], tracker.checkIntervalUs);
        }
    }

    @Test
    public void amrConfigMakesFormatAndOutput() throws Exception {
        AmrAudioConfig config = new AmrAudioConfig("audio/3gpp", 8000, new int[] {4750, 7950, 12200}, 12200);
        RendererContext context = new RendererContext();
        context.level = 1;
        // With level 1 the format's bit rate comes out as 7950, the second entry of the bitrate
        // list, with one channel.
        MediaFormat format = config.createFormat(context);
        assertEquals("audio/3gpp", format.getString(MediaFormat.KEY_MIME));
        assertEquals(8000, format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        assertEquals(1, format.getInteger(MediaFormat.KEY_CHANNEL_COUNT));
        assertEquals(7950, format.getInteger(MediaFormat.KEY_BIT_RATE));
        String path = File.createTempFile("amr", ".3gp").getPath();
        // A path yields a file output on that path; a null path is refused with the message
        // checked below.
        assertEquals(path, ((AudioFileOutput) config.createOutput(format, path, null)).path);
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class,
                () -> config.createOutput(format, null, null));
        assertEquals("Path not provided. Stream is not supported.", missing.getMessage());
        // The format config keeps one channel but takes the last constructor argument, 12200, as
        // its bitrate, unlike the format's 7950.
        FormatConfig formatConfig = config.createFormatConfig(context);
        assertEquals(1, formatConfig.channels);
        assertEquals(12200, formatConfig.bitrate);
    }

    @Test
    public void handlerThreadFactoryModes() {
        // Modes 0 and 1 name their threads with different prefixes, each ending in the factory's
        // number.
        assertEquals("ExoPlayer:MediaCodecAsyncAdapter:3", ((Thread) new HandlerThreadFactory(3, 0).get()).getName());
        assertEquals("ExoPlayer:MediaCodecQueueingThread:4", ((Thread) new HandlerThreadFactory(4, 1).get()).getName());
        PlaybackTracker tracker = new PlaybackTracker();
        // In the four-argument form, a second argument of 2 leaves the tracker unflagged, while 1
        // flags it and records 1 as lastReason.
        new HandlerThreadFactory(new EventSnapshot(), 2, null, null).invoke(tracker);
        assertFalse(tracker.flagged);
        new HandlerThreadFactory(new EventSnapshot(), 1, null, null).invoke(tracker);
        assertTrue(tracker.flagged);
        assertEquals(1, tracker.lastReason);
        Recorder listener = new Recorder();
        // Mode 3 reports the factory's number as a mode change and mode 4 as a code change.
        new HandlerThreadFactory(6, 3).invoke(listener);
        new HandlerThreadFactory(7, 4).invoke(listener);
        assertEquals(List.of("mode 6", "code 7"), listener.calls);
        // Mode 0's map ignores its input and returns the factory's number.
        assertEquals(9, new HandlerThreadFactory(9, 0).map("ignored"));
    }
}
