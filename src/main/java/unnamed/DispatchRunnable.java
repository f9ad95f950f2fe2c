/*
 * Packs an action code, a target and an argument into a Runnable, so many unrelated deferred
 * callbacks can share one class. When run() executes, it casts both values to the types that code
 * expects and performs that one step. Most codes forward to a static helper on a camera, encoder,
 * observable or metrics type. The larger inline branches settle a batched playback update,
 * complete Firebase cleanup and deletion tasks, cancel a download by URI, and classify the active
 * network connection. A code paired with values of the wrong types fails with ClassCastException
 * when run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.camera.camera2.impl.MeteringRepeating;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.imagecapture.ProcessingRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.ImageDownload;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

// Runs one of several deferred actions, selected by the action code, on two captured values.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int action;
    /**
     * Receiver or first operand of the chosen action; its expected type depends entirely on
     * action.
     */
    public final Object target;
    /**
     * Second operand, usually the request, event, listener or completion source handed to the
     * target.
     */
    public final Object argument;

    public DispatchRunnable(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.action) {
            // Codes 0–2, 9–10, 12–15, 17–21, 23–24 and 27–28 do no work of their own. They cast
            // the pair and call a helper, passing target then argument in that order.
            case 0:
                DualSurfaceProcessor.g((DualSurfaceProcessor) this.target, (SurfaceRequest) this.argument);
                return;
            case 1:
                DualSurfaceProcessor.f((DualSurfaceProcessor) this.target, (SurfaceOutput) this.argument);
                return;
            case 2:
                EncoderImpl.m((EncoderImpl) this.target, (Callback) this.argument);
                return;
            case 3:
                PlaybackController playbackController = (PlaybackController) this.target;
                PlaybackUpdate playbackUpdate = (PlaybackUpdate) this.argument;
                // Subtracts the operations this update covers from the controller's outstanding
                // count. The playback info is applied only when the count reaches zero. For
                // example, with 3 pending, an update covering 2 leaves 1 and applies nothing; the
                // next update covering 1 reaches 0 and applies.
                int pendingUpdates = playbackController.pendingUpdateCount - playbackUpdate.operationCount;
                playbackController.pendingUpdateCount = pendingUpdates;
                // The discontinuity flag and reason persist across partial batches. The reason is
                // overwritten by the latest update that has one, and the flag is cleared only when
                // a batch completes.
                if (playbackUpdate.positionDiscontinuity) {
                    playbackController.pendingDiscontinuityReason = playbackUpdate.discontinuityReason;
                    playbackController.pendingDiscontinuity = true;
                }
                if (pendingUpdates == 0) {
                    MediaTimeline timeline = playbackUpdate.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking index and
                    // position are reset to -1 and 0.
                    if (!playbackController.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        playbackController.maskingIndex = -1;
                        playbackController.maskingPosition = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // A non-empty incoming timeline is treated as a TimelineList whose child
                        // timelines match the playlist one to one. checkState requires equal
                        // sizes, then each playlist item receives the child at its own index.
                        List timelines = Arrays.asList(((TimelineList) timeline).timelines);
                        MediaEncoderBase.checkState(timelines.size() == playbackController.playlistItems.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((PlaylistItem) playbackController.playlistItems.get(index)).timeline = (MediaTimeline) timelines.get(index);
                        }
                    }
                    // These defaults are true, -1 and -9223372036854775807 (Long.MIN_VALUE + 1).
                    // They stay in effect unless a pending discontinuity survives the checks
                    // below. The position is passed on unchanged in that case.
                    boolean discontinuity = true;
                    int itemIndex = -1;
                    long position = -9223372036854775807L;
                    if (playbackController.pendingDiscontinuity) {
                        boolean bothEmpty = playbackUpdate.playbackInfo.timeline.isEmpty() && playbackController.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = playbackUpdate.playbackInfo.periodKey.equals(playbackController.playbackInfo.periodKey);
                        boolean positionChanged = playbackUpdate.playbackInfo.requestedPosition != playbackController.playbackInfo.discontinuityPosition;
                        // A pending discontinuity is dropped when both timelines are empty. It is
                        // also dropped when the period key is unchanged and the requested position
                        // equals the previous discontinuity position. Any other combination is
                        // reported with the current index.
                        if (bothEmpty || (samePeriod && !positionChanged)) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            itemIndex = playbackController.currentIndex();
                            // For an empty timeline or an ad period, the requested position is
                            // used as is. Otherwise getPeriod is called with the controller's
                            // reused period object, and its windowOffset is added; for example,
                            // requested 2000 plus offset 500 reports 3000.
                            if (timeline.isEmpty() || playbackUpdate.playbackInfo.periodKey.isAd()) {
                                position = playbackUpdate.playbackInfo.requestedPosition;
                            } else {
                                PlaybackSnapshot playbackInfo = playbackUpdate.playbackInfo;
                                PeriodKey periodKey = playbackInfo.periodKey;
                                position = playbackInfo.requestedPosition;
                                Object uid = periodKey.uid;
                                TimelinePeriod timelinePeriod = playbackController.period;
                                timeline.getPeriod(uid, timelinePeriod);
                                position += timelinePeriod.windowOffset;
                            }
                        }
                    } else {
                        discontinuity = false;
                    }
                    // The flag is cleared before updatePlaybackInfo so the next batch starts
                    // fresh. The stored reason is passed along as it stands.
                    playbackController.pendingDiscontinuity = false;
                    playbackController.updatePlaybackInfo(playbackUpdate.playbackInfo, 1, discontinuity, playbackController.pendingDiscontinuityReason, position, itemIndex, false);
                }
                return;
            case 4:
                // Cleans up the registry, then empties the static instances collection and
                // completes the task with null. An exception from either step fails the task
                // instead, so the caller always gets an outcome.
                TaskRegistry taskRegistry = (TaskRegistry) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                try {
                    taskRegistry.cleanUp();
                    TaskRegistry.instances.clear();
                    taskCompletionSource.setResult(null);
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                }
                return;
            case 5:
                // Looks up the app by name and deletes it. An IllegalStateException from delete()
                // is swallowed, so the task still succeeds. An exception from the lookup or any
                // other step is set on the task.
                String appName = (String) this.target;
                TaskCompletionSource deletion = (TaskCompletionSource) this.argument;
                try {
                    FirebaseApp instance = FirebaseApp.getInstance(appName);
                    try {
                        instance.delete();
                    } catch (IllegalStateException ignored) {
                    }
                    deletion.setResult(null);
                } catch (Exception e) {
                    deletion.setException(e);
                }
                return;
            case 6:
                // Hands the intent and the latch to the background service's static s object.
                Intent intent = (Intent) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                FlutterFirebaseMessagingBackgroundService.s.a(intent, countDownLatch);
                return;
            case 7:
                // Delivers the argument, which may be any object including null, as a success
                // result through the wrapped method result.
                MethodResultWrapper resultWrapper = (MethodResultWrapper) this.target;
                Object value = this.argument;
                resultWrapper.result.success(value);
                return;
            case 8:
                // Finds the task registered under the request's URI in the owning coordinator's
                // tracker and cancels it with true.
                DownloadController downloadController = (DownloadController) this.target;
                DownloadRequest downloadRequest = (DownloadRequest) this.argument;
                DownloadSession downloadSession = downloadController.session;
                Uri uri = downloadRequest.uri;
                DownloadTask downloadTask = (DownloadTask) ((DownloadCoordinator) downloadSession.owner).tracker.tasks.get(uri);
                downloadTask.cancel(true);
                return;
            case 9:
                ImageAnalysis.a((SafeCloseImageReaderProxy) this.target, (SafeCloseImageReaderProxy) this.argument);
                return;
            case 10:
                ImageDownload.a((ImageDownload) this.target, (TaskCompletionSource) this.argument);
                return;
            case 11:
                // Tells the system the job is done, with wantsReschedule false so it is not
                // scheduled again.
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.argument;
                jobService.jobFinished(jobParameters, false);
                return;
            case 12:
                LifecycleCamera.b((ResolvedFeatureGroup) this.target, (SessionConfig) this.argument);
                return;
            case 13:
                LiveDataObservable.e((LiveDataObservable) this.target, (Observable.Observer) this.argument);
                return;
            case 14:
                LiveDataObservable.f((LiveDataObservable) this.target, (Callback) this.argument);
                return;
            case 15:
                LiveDataObservable.b((Map.Entry) this.target, (LiveDataObservable.Result) this.argument);
                return;
            case 16:
                // Computes a new state from the seek request and the current state, with a third
                // argument of 0. Only pendingState receives the result; currentState is left
                // untouched here.
                SeekableController seekableController = (SeekableController) this.target;
                SeekRequest seekRequest = (SeekRequest) this.argument;
                seekableController.pendingState.set(seekableController.computeState(seekRequest, seekableController.currentState, 0));
                return;
            case 17:
                // Codes 17 to 21 each forward one metrics event type to the matching report method
                // on the listener.
                RecorderEventListener.reportTrackChange((RecorderEventListener) this.target, (TrackChangeEvent) this.argument);
                return;
            case 18:
                RecorderEventListener.reportNetwork((RecorderEventListener) this.target, (NetworkEvent) this.argument);
                return;
            case 19:
                RecorderEventListener.reportPlaybackError((RecorderEventListener) this.target, (PlaybackErrorEvent) this.argument);
                return;
            case 20:
                RecorderEventListener.reportPlaybackMetrics((RecorderEventListener) this.target, (PlaybackMetrics) this.argument);
                return;
            case 21:
                RecorderEventListener.reportPlaybackState((RecorderEventListener) this.target, (PlaybackStateEvent) this.argument);
                return;
            case 22:
                ((EventConsumer) this.target).accept((ResultEvent) this.argument);
                return;
            case 23:
                MetadataImageReader.a((MetadataImageReader) this.target, (ImageReaderProxy.OnImageAvailableListener) this.argument);
                return;
            case 24:
                MeteringRepeating.b((Surface) this.target, (SurfaceTexture) this.argument);
                return;
            case 25:
                // Registers a fresh NetworkReceiver, built with the holder and code 3, for the
                // CONNECTIVITY_CHANGE broadcast. Each run registers another receiver.
                NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new NetworkReceiver(networkCallbackHolder, 3), intentFilter);
                return;
            case 26:
                // Classifies the connection for the holder that owns this receiver, then stores or
                // defers the result.
                NetworkReceiver networkReceiver = (NetworkReceiver) this.target;
                Context receiverContext = (Context) this.argument;
                NetworkCallbackHolder networkHolder = (NetworkCallbackHolder) networkReceiver.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) receiverContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                // Maps the active connection to a network type code; 0 when it can't be determined.
                int networkType = 0;
                NetworkInfo activeNetworkInfo = null;
                boolean hasNetworkInfo = false;
                // A null ConnectivityManager or a SecurityException from getActiveNetworkInfo
                // leaves hasNetworkInfo false. The code then stays 0 instead of being reported as
                // disconnected.
                if (connectivityManager != null) {
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        hasNetworkInfo = true;
                    } catch (SecurityException ignored) {
                    }
                }
                if (hasNetworkInfo) {
                    // Network info that was read but is null or not connected maps to 1.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        int type = activeNetworkInfo.getType();
                        // Mobile, DUN and HIPRI connections are classified by subtype. GPRS and
                        // EDGE give 3, and the UMTS/CDMA/HSPA group gives 4. LTE gives 5 and IWLAN
                        // gives 2, matching Wi-Fi. NR gives 9 only on API 29 and newer, else 0.
                        // Any unlisted subtype gives 6.
                        if (type == ConnectivityManager.TYPE_MOBILE || type == ConnectivityManager.TYPE_MOBILE_DUN || type == ConnectivityManager.TYPE_MOBILE_HIPRI) {
                            switch (activeNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    networkType = 3;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_1xRTT:
                                case TelephonyManager.NETWORK_TYPE_HSDPA:
                                case TelephonyManager.NETWORK_TYPE_HSUPA:
                                case TelephonyManager.NETWORK_TYPE_HSPA:
                                case TelephonyManager.NETWORK_TYPE_IDEN:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                    networkType = 4;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                    networkType = 5;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_IWLAN:
                                    networkType = 2;
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        networkType = 9;
                                    } else {
                                        networkType = 0;
                                    }
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else if (type == ConnectivityManager.TYPE_WIFI) {
                            // Among non-mobile types, Wi-Fi gives 2 and WiMAX gives 5, the same
                            // code as LTE. Ethernet gives 7, and any other connected type gives 8.
                            networkType = 2;
                        } else if (type == ConnectivityManager.TYPE_WIMAX) {
                            networkType = 5;
                        } else if (type == ConnectivityManager.TYPE_ETHERNET) {
                            networkType = 7;
                        } else {
                            networkType = 8;
                        }
                    }
                }
                // On API 31 and newer, a code of 5 (LTE or WiMAX) is not stored here.
                // PermissionHelper.resolveNetworkType receives the context and holder instead, and
                // setNetworkType is skipped.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && networkType == 5) {
                    PermissionHelper.resolveNetworkType(receiverContext, networkHolder);
                    return;
                } else {
                    networkHolder.setNetworkType(networkType);
                    return;
                }
            case 27:
                Preview.c((Preview.SurfaceProvider) this.target, (SurfaceRequest) this.argument);
                return;
            case 28:
                Preview.b((Preview) this.target, (CameraInternal) this.argument);
                return;
            default:
                // Reached by every code above 28 and by any negative code.
                ProcessingNode.i((ProcessingRequest) this.target, (ImageCaptureException) this.argument);
                return;
        }
    }
}
