/*
 * Drives ActionRunnable through its numbered actions under Robolectric and checks what each one
 * leaves behind. The leading argument picks the action and the other two are its operands; each
 * test builds those operands, runs the action once, then inspects fields, Android shadows or the
 * StandIn.calls log. Work posted to the main looper is flushed with ShadowLooper before it is
 * checked.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.media.*;
import android.os.*;
import android.view.View;

import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.*;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.encoder.EncoderImpl;

import io.flutter.plugins.localauth.AuthenticationHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    /**
     * The Robolectric application, used as the context for views, route state and system services.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void schedulerDispatchRunsUnderTheQueueLock() {
        Scheduler scheduler = new Scheduler();
        List<Boolean> seen = new ArrayList<>();
        // Samples, at the moment the consumer runs, whether the monitor is marked started, exactly
        // one dispatch is prepared and the queue lock is held; all three must be true together.
        EventConsumer consumer = event -> seen.add(scheduler.monitor.started
                && scheduler.queue.preparedCount == 1 && Thread.holdsLock(scheduler.queue.lock));
        // Action 0 runs the nested DispatchRunnable with the scheduler; the single entry checked
        // below also proves the consumer ran exactly once.
        new ActionRunnable(0, scheduler, new DispatchRunnable(22, consumer, new ResultEvent(null))).run();
        assertEquals(List.of(true), seen);
    }

    @Test
    public void routedDeviceUpdatesTheRouteOnTheHandler() {
        // A real streaming track, so its routed device can be controlled through ShadowAudioTrack.
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, 4096, AudioTrack.MODE_STREAM);
        AudioComponent component = new AudioComponent();
        component.routeState = new RouteState(context, new AudioAttributes.Builder().build());
        RouteHolder holder = new RouteHolder(new Handler(Looper.getMainLooper()), new RouteListener() {}, new ComponentRef(component));
        // With no device routed yet, action 8 posts nothing and the main looper stays idle.
        new ActionRunnable(8, holder, track).run();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        AudioDeviceInfo device = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_WIRED_HEADSET).build();
        // Once a device is routed, the posted update stores it as routedDevice and fills support.
        ShadowAudioTrack.setRoutedDevice(device);
        new ActionRunnable(8, holder, track).run();
        ShadowLooper.idleMainLooper();
        assertSame(device, component.routeState.routedDevice);
        assertTrue(component.routeState.support != null);
        // the same device again changes nothing
        component.routeState.support = null;
        new ActionRunnable(8, holder, track).run();
        ShadowLooper.idleMainLooper();
        assertNull(component.routeState.support);
    }

    @Test
    public void valueUpdateIsDeliveredWhileTheLooperLives() throws Exception {
        // Starts at 5; action 11 takes the factory's mapped number, 9, as the new value.
        ValueHolder holder = new ValueHolder(5, new MessageSender(new Handler(Looper.getMainLooper())));
        new ActionRunnable(11, holder, new HandlerThreadFactory(9, 0)).run();
        assertEquals(9, holder.value);
        // value changes at once, but delivered is set only when the posted message runs on the
        // looper.
        ShadowLooper.idleMainLooper();
        assertEquals(9, holder.delivered);
        // Builds a handler whose looper has already quit, so anything sent to it is dropped.
        HandlerThread thread = new HandlerThread("ended");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        thread.quit();
        thread.join();
        ValueHolder ended = new ValueHolder(5, new MessageSender(handler));
        // value still becomes 7, but the send to the dead looper never arrives, so delivered stays
        // null.
        new ActionRunnable(11, ended, new HandlerThreadFactory(7, 0)).run();
        assertEquals(7, ended.value);
        assertNull(ended.delivered);
    }

    @Test
    public void viewGetsTheBounds() {
        View view = new View(context);
        // The ViewUtils form of the constructor applies the Rect, and the view's edges read back
        // as the same rectangle.
        new ActionRunnable(new ViewUtils(), view, new Rect(1, 2, 30, 40)).run();
        assertEquals(new Rect(1, 2, 30, 40), new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    @Test
    public void valuesAreHandedOn() {
        Engine engine = new Engine();
        MediaPeriodId period = new MediaPeriodId("p");
        // Action 2 must store, under 1013 in eventTimes, a pair whose second is this current
        // period, and send one event of kind 11.
        engine.eventCollector.periodTracker.currentPeriod = period;
        new ActionRunnable(2, new Holder(new Wrapper(engine)), new SyncToken()).run();
        assertSame(period, ((ValuePair) engine.eventCollector.eventTimes.get(1013)).second);
        assertEquals(11, ((EventDispatch) engine.eventCollector.sentEvents.get(0)).kind);
        Recorder recorder = new Recorder();
        // Action 3 adds the recorder to the engine's listener set.
        new ActionRunnable(3, new Holder(new Wrapper(engine)), recorder).run();
        assertTrue(engine.listenerSet.contains(recorder));
        List<ControllerUpdate> updates = new ArrayList<>();
        ControllerUpdate update = new ControllerUpdate(1);
        // Action 28 hands the update to the controller's callback exactly once.
        new ActionRunnable(28, new ListenerRegistry(new Controller(updates::add)), update).run();
        assertEquals(List.of(update), updates);

        Initializer initializer = new Initializer();
        // Action 1 starts the initializer and leaves the context's AudioManager in
        // AudioState.audioManager.
        new ActionRunnable(1, context, initializer).run();
        assertTrue(initializer.started);
        assertSame(context.getSystemService(AudioManager.class), AudioState.audioManager);
        LifecycleHost host = new LifecycleHost();
        LifecycleCallback callback = new LifecycleCallback();
        // Action 20 adds, as the lifecycle's first observer, a LifecycleTask linking this host and
        // callback with mode 0.
        new ActionRunnable(20, host, callback).run();
        LifecycleTask task = (LifecycleTask) host.getLifecycle().observers.get(0);
        assertTrue(task.callback == callback && task.host == host && task.mode == 0);
        // Action 21 passes the list to the wrapper's success, which the recorder logs as one
        // entry.
        new ActionRunnable(21, new MethodResultWrapper(recorder), new ArrayList(List.of(1))).run();
        assertEquals(List.of("success [1]"), recorder.calls);
        DownloadTask download = new DownloadTask();
        // loading is set beforehand so the check shows action 23 keeps it true while storing the
        // uri.
        download.loading = true;
        android.net.Uri uri = android.net.Uri.parse("https://example.org/b");
        new ActionRunnable(23, download, uri).run();
        assertTrue(download.loading && download.uri == uri);
        StateHolder state = new StateHolder();
        // Action 24 leaves the update's state in the holder.
        new ActionRunnable(24, state, new StateUpdate("ready")).run();
        assertEquals("ready", state.state);
    }

    @Test
    public void cameraAuthAndEncoderActionsReachTheStandIns() {
        AudioSource source = new AudioSource();
        AudioSource.AudioSourceCallback sourceCallback = new AudioSource.AudioSourceCallback() {};
        // Each row gives the action number, two operands and the name its call is logged under;
        // the logged entry must be that name followed by both operands in order.
        Object[][] table = {
            {4, sourceCallback, new Exception(), "AudioSource.b"},
            {5, source, new Callback(), "AudioSource.e"},
            {6, source, sourceCallback, "AudioSource.h"},
            {7, source, new BufferProvider(), "AudioSource.c"},
            {10, null, new AuthenticationHelper(), "AuthenticationHelper.b"},
            {12, new CameraUseCaseAdapter.CaptureCallbackContainer(), null, "CameraCallbackMap.n"},
            {13, new CameraInternal(), new CameraObserver(), "CameraPresenceProvider.d"},
            {14, new CameraPresenceProvider(), new CameraPresenceListener(), "CameraPresenceProvider.b"},
            {15, new CameraInfoInternal(), new CameraInfoCallback(), "CameraPresenceProvider.a"},
            {16, new CameraRepository(), new CameraInternal(), "CameraRepository.a"},
            {17, new StateObserver(), new CameraState(), "CameraStateAdapter.a"},
            {18, new CameraX(), new Callback(), "CameraX.a"},
            {19, new Request.Listener() {}, new Request(), "ComboRequestListener.d"},
            {22, new ConstantObservable(), new Observable.Observer() {}, "ConstantObservable.a"},
            {26, new DefaultSurfaceProcessor(), new SurfaceOutput(), "DefaultSurfaceProcessor.f"},
            {27, new DefaultSurfaceProcessor(), new SurfaceRequest(), "DefaultSurfaceProcessor.j"},
        };
        for (Object[] row : table) {
            // Cleared per row, so index 0 always holds this row's call.
            StandIn.calls.clear();
            new ActionRunnable((Integer) row[0], row[1], row[2]).run();
            assertEquals(Arrays.asList(row[3], row[1], row[2]), StandIn.calls.get(0));
        }
        DeferrableSurface surface = new DeferrableSurface();
        StandIn.calls.clear();
        // Action 29 logs the name before the surface, the reverse of its operand order; the log is
        // not cleared again, so the encoder calls append after it.
        new ActionRunnable(29, surface, "name").run();
        EncoderImpl encoder = new EncoderImpl();
        // Opcodes 0 to 5 each log one EncoderImpl call, in the order the final assertion lists.
        for (int opcode = 0; opcode < 6; opcode++) {
            new EncoderTask(encoder, opcode).run();
        }
        assertEquals(List.of(List.of("DeferrableSurface.a", "name", surface), List.of("EncoderImpl.b", encoder),
                List.of("EncoderImpl.a", encoder), List.of("EncoderImpl.p", encoder), List.of("EncoderImpl.c", encoder),
                List.of("EncoderImpl.i", encoder), List.of("EncoderImpl.h", encoder)), StandIn.calls);
    }
}
