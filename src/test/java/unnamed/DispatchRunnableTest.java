/*
 * Robolectric tests for DispatchRunnable, which takes an integer action code and two arguments
 * and, when run, performs the operation that code selects. Each test builds the targets for a
 * group of codes, runs the runnable synchronously on the test thread, and checks the effect. The
 * effects checked are playback state, network type, task and Firebase app cleanup, forwarded
 * values, media metrics, and camera or messaging calls recorded in StandIn.calls.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.metrics.*;
import android.net.*;
import android.telephony.TelephonyManager;

import androidx.camera.core.*;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.impl.*;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.ImageDownload;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads the arguments in pairs as period uid then offset, so timeline("p", 1000L) maps "p" to
     * 1000L. An odd count fails with an index exception at the last key.
     */
    static MediaTimeline timeline(Object... uidsAndOffsets) {
        HashMap periods = new HashMap();
        for (int i = 0; i < uidsAndOffsets.length; i += 2) {
            periods.put(uidsAndOffsets[i], uidsAndOffsets[i + 1]);
        }
        return new MediaTimeline(periods);
    }

    /**
     * Action 3 applies a PlaybackUpdate with the given count, a true flag and 2, so every update
     * here reports discontinuity reason 2.
     */
    static void update(PlaybackController controller, int count, PlaybackSnapshot snapshot) {
        new DispatchRunnable(3, controller, new PlaybackUpdate(count, true, 2, snapshot)).run();
    }

    @Test
    public void playbackUpdateMakesTheSnapshotCurrent() {
        PeriodKey key = new PeriodKey("p", -1);
        PlaybackController controller = new PlaybackController(new PlaybackSnapshot(timeline("p", 1000L), key, 0, 0));
        controller.playlistItems.add(new PlaylistItem(timeline("p", 1000L)));
        // Two updates are pending. The first update with count 1 only lowers the count to 1 and
        // leaves playbackInfo unchanged; the snapshot is applied when the second update brings the
        // count to zero.
        controller.pendingUpdateCount = 2;
        MediaTimeline moved = timeline("p", 2000L);
        PlaybackSnapshot next = new PlaybackSnapshot(new TimelineList(new MediaTimeline[] {moved}), key, 500, 500);
        update(controller, 1, next);
        assertEquals(1, controller.pendingUpdateCount);
        assertNotSame(next, controller.playbackInfo);
        update(controller, 1, next);
        assertSame(next, controller.playbackInfo);
        // Applying the snapshot swaps in the new timeline for the playlist item. The discontinuity
        // is reported at 2500, matching the new offset 2000 plus position 500, at index 0.
        assertSame(moved, ((PlaylistItem) controller.playlistItems.get(0)).timeline);
        assertEquals(List.of(true, 2500L, 0, 2), List.of(controller.discontinuityReported,
                controller.discontinuityPosition, controller.discontinuityIndex, controller.discontinuityReason));
        // same period and position: no discontinuity
        update(controller, 0, new PlaybackSnapshot(next.timeline, key, 500, 500));
        assertFalse(controller.discontinuityReported);
        // the timeline empties
        controller.maskingPosition = 9;
        // With an empty timeline the masking index resets to -1, and the position 9 set just
        // before is cleared to 0.
        update(controller, 0, new PlaybackSnapshot(timeline(), key, 0, 0));
        assertEquals(List.of(-1, 0L), List.of(controller.maskingIndex, controller.maskingPosition));
    }

    /**
     * Sets the active network, then runs action 26 with a receiver over a fresh holder and returns
     * the type the holder ends up with.
     */
    int networkType(NetworkInfo info) {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(info);
        NetworkCallbackHolder holder = new NetworkCallbackHolder();
        new DispatchRunnable(26, new NetworkReceiver(holder, 3), context).run();
        return holder.networkType;
    }

    @Test
    public void networkTypeFollowsTheActiveNetwork() {
        NetworkCallbackHolder holder = new NetworkCallbackHolder();
        // Action 25 registers a receiver for CONNECTIVITY_ACTION. The broadcast reaches it only
        // once the main looper is idled, after which a connected Wi-Fi network yields type 2.
        new DispatchRunnable(25, holder, context).run();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(2, holder.networkType);
        // No active network yields 1, and a connected LTE mobile network yields 5.
        assertEquals(1, networkType(null));
        assertEquals(5, networkType(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, true)));
        NetworkCallbackHolder none = new NetworkCallbackHolder();
        none.networkType = -1;
        // A context whose getSystemService returns null still produces type 0, overwriting the -1
        // placed in the holder first.
        new DispatchRunnable(26, new NetworkReceiver(none, 3), new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        }).run();
        assertEquals(0, none.networkType);
    }

    @Test
    public void tasksAndFirebaseApps() {
        TaskRegistry registry = new TaskRegistry();
        registry.listeners.put("listener", "x");
        TaskRegistry.instances.put("app", registry);
        TaskCompletionSource cleaned = new TaskCompletionSource();
        // Action 4 clears the registry's listeners, removes it from the static instances map and
        // completes the source. With a null registry, the NullPointerException goes into the task
        // instead of escaping run.
        new DispatchRunnable(4, registry, cleaned).run();
        assertTrue(registry.listeners.isEmpty() && TaskRegistry.instances.isEmpty() && cleaned.getTask().isSuccessful());
        TaskCompletionSource failed = new TaskCompletionSource();
        new DispatchRunnable(4, null, failed).run();
        assertTrue(failed.getTask().getException() instanceof NullPointerException);

        // Action 5 deletes the Firebase app with that name and completes the task. A name with no
        // app fails the task with IllegalStateException.
        FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build(), "named");
        TaskCompletionSource deleted = new TaskCompletionSource();
        new DispatchRunnable(5, "named", deleted).run();
        assertTrue(deleted.getTask().isSuccessful() && FirebaseApp.getApps(context).isEmpty());
        TaskCompletionSource unknown = new TaskCompletionSource();
        new DispatchRunnable(5, "unknown", unknown).run();
        assertTrue(unknown.getTask().getException() instanceof IllegalStateException);
    }

    @Test
    public void valuesAreHandedOn() throws Exception {
        SeekableController seekable = new SeekableController(1000);
        // The request is added to the controller's 1000 and floored at zero: -1500 gives 0 and 500
        // gives 1500, independent of the earlier seek.
        new DispatchRunnable(16, seekable, new SeekRequest(-1500)).run();
        assertEquals(0L, seekable.pendingState.get());
        new DispatchRunnable(16, seekable, new SeekRequest(500)).run();
        assertEquals(1500L, seekable.pendingState.get());
        Recorder recorder = new Recorder();
        // Action 7 passes the value to the wrapped result's success, and action 22 hands the event
        // to the consumer unchanged.
        new DispatchRunnable(7, new MethodResultWrapper(recorder), "value").run();
        assertEquals(List.of("success value"), recorder.calls);
        ResultEvent event = new ResultEvent("done");
        List<ResultEvent> events = new ArrayList<>();
        new DispatchRunnable(22, (EventConsumer) events::add, event).run();
        assertEquals(List.of(event), events);
        DownloadCoordinator coordinator = new DownloadCoordinator();
        DownloadTask task = new DownloadTask();
        coordinator.tracker.tasks.put(Uri.parse("https://example.org/a"), task);
        // Action 8 cancels the task tracked under the request's uri.
        new DispatchRunnable(8, new DownloadController(new DownloadSession(coordinator)),
                new DownloadRequest(Uri.parse("https://example.org/a"))).run();
        assertTrue(task.cancelled);
        JobInfoSchedulerService service = new JobInfoSchedulerService();
        // Action 11 finishes the service's job, which Robolectric's shadow records.
        new DispatchRunnable(11, service, null).run();
        assertTrue(shadowOf(service).getIsJobFinished());

        // media metrics reach the session's service
        List<Object> reported = new ArrayList<>();
        // The proxy records the second argument of every call on the metrics manager and returns
        // null. The list therefore shows each event object the session passed on.
        IMediaMetricsManager metrics = (IMediaMetricsManager) Proxy.newProxyInstance(IMediaMetricsManager.class.getClassLoader(),
                new Class[] {IMediaMetricsManager.class}, (proxy, method, args) -> reported.add(args[1]) ? null : null);
        RecorderEventListener listener = new RecorderEventListener(new PlaybackSession("id", new MediaMetricsManager(metrics, 0)));
        Object[] sent = {new TrackChangeEvent.Builder(TrackChangeEvent.TRACK_TYPE_AUDIO).build(), new NetworkEvent.Builder().build(),
            new PlaybackErrorEvent.Builder().setException(new Exception()).build(), new PlaybackMetrics.Builder().build(), new PlaybackStateEvent.Builder().build()};
        // Codes 17 to 21 report, in order, a track change, network, playback error, playback
        // metrics and playback state event. Each must reach the service as the same object.
        for (int action = 17; action <= 21; action++) {
            new DispatchRunnable(action, listener, sent[action - 17]).run();
        }
        assertEquals(Arrays.asList(sent), reported);
    }

    @Test
    public void cameraAndMessagingActionsReachTheStandIns() {
        Map.Entry entry = Map.entry("k", "v");
        // Each row holds the action code, first argument, second argument, and the name expected
        // as the first element of the recorded call, which must be followed by the two arguments
        // as given. Code 24 takes no arguments.
        Object[][] table = {
            {0, new DualSurfaceProcessor(), new SurfaceRequest(), "DualSurfaceProcessor.g"},
            {1, new DualSurfaceProcessor(), new SurfaceOutput(), "DualSurfaceProcessor.f"},
            {2, new EncoderImpl(), new Callback(), "EncoderImpl.m"},
            {6, new Intent(), new CountDownLatch(1), "FlutterFirebaseMessagingBackgroundService.a"},
            {9, new SafeCloseImageReaderProxy(), new SafeCloseImageReaderProxy(), "ImageAnalysis.a"},
            {10, new ImageDownload(), new TaskCompletionSource(), "ImageDownload.a"},
            {12, new ResolvedFeatureGroup(), new SessionConfig(), "LifecycleCamera.b"},
            {13, new LiveDataObservable(), new Observable.Observer() {}, "LiveDataObservable.e"},
            {14, new LiveDataObservable(), new Callback(), "LiveDataObservable.f"},
            {15, entry, new LiveDataObservable.Result(), "LiveDataObservable.b"},
            {23, new MetadataImageReader(), new ImageReaderProxy.OnImageAvailableListener() {}, "MetadataImageReader.a"},
            {24, null, null, "MeteringRepeating.b"},
            {27, new Preview.SurfaceProvider() {}, new SurfaceRequest(), "Preview.c"},
            {28, new Preview(), new CameraInternal(), "Preview.b"},
            {29, new ProcessingRequest(), new ImageCaptureException(), "ProcessingNode.i"},
        };
        for (Object[] row : table) {
            // Cleared for each row so index 0 is always the call made by that row's action.
            StandIn.calls.clear();
            new DispatchRunnable((Integer) row[0], row[1], row[2]).run();
            assertEquals(Arrays.asList(row[3], row[1], row[2]), StandIn.calls.get(0));
        }
    }
}
