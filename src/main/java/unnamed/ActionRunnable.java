/*
 * Wraps one deferred action as a Runnable: a type tag picks the action, and two untyped arguments,
 * first and second, carry its inputs. run switches on the tag, casts both arguments to the types
 * that case expects and calls the matching helper, so a mismatch between tag and arguments shows
 * up only as a ClassCastException when run executes, not at construction. Some actions chain: type
 * 8 reads the routed audio device and posts a type-9 instance onto the holder's handler, which
 * then updates the stored route state on that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.biometric.BiometricPrompt;
import androidx.camera.camera2.adapter.CameraStateAdapter;
import androidx.camera.camera2.adapter.CameraUseCaseAdapter;
import androidx.camera.camera2.impl.CameraCallbackMap;
import androidx.camera.camera2.impl.ComboRequestListener;
import androidx.camera.camera2.pipe.Request;
import androidx.camera.core.CameraPresenceListener;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraX;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraPresenceProvider;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;

import io.flutter.plugins.localauth.AuthenticationHelper;

import java.util.ArrayList;

public final class ActionRunnable implements Runnable {
    public final Object first;
    public final Object second;
    /**
     * Tag from 0 to 28 that selects a case in run; any other value falls to the default case.
     */
    public final int type;

    /**
     * Fixes the type at 25, so run calls ViewUtils.applyBounds with the view and rect; the
     * ViewUtils argument itself is not stored.
     */
    public ActionRunnable(
            ViewUtils viewUtils, View view, Rect rect) {
        this.type = 25;
        this.first = view;
        this.second = rect;
    }

    // The type selects which deferred action runs on the two stored arguments.
    @Override
    public final void run() {
        // Each case returns as soon as its action finishes, so no case falls through into the next
        // one.
        switch (this.type) {
            case 0:
                Scheduler scheduler = (Scheduler) this.first;
                DispatchRunnable dispatchRunnable = (DispatchRunnable) this.second;
                // The monitor is marked started before the queue lock is taken, and prepare and
                // the dispatch both run inside one synchronized block, so no other code locking
                // queue.lock can run between them.
                scheduler.monitor.markStarted();
                Queue queue = scheduler.queue;
                synchronized (queue.lock) {
                    queue.prepare();
                    dispatchRunnable.run();
                }
                return;
            case 1:
                Context context = (Context) this.first;
                Initializer initializer = (Initializer) this.second;
                // The AudioManager is stored in the static field before start is called, so
                // anything start reads from AudioState.audioManager is already set.
                AudioState.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                initializer.start();
                return;
            case 2:
                Holder holder = (Holder) this.first;
                SyncToken lock = (SyncToken) this.second;
                // The empty block only acquires and releases the lock: this thread waits for any
                // current holder to leave, and that holder's earlier writes become visible here
                // before the event is sent.
                synchronized (lock) {
                }
                Wrapper wrapper = holder.wrapper;
                EventCollector collector = wrapper.engine.eventCollector;
                // The event is stamped with the event time of the tracker's current period.
                collector.sendEvent(
                        collector.createEventTime(collector.periodTracker.currentPeriod),
                        1013,
                        new EventDispatch(11));
                return;
            case 3:
                Holder holder2 = (Holder) this.first;
                StateListener stateListener = (StateListener) this.second;
                Wrapper wrapper2 = holder2.wrapper;
                ListenerRegistry.addListener(wrapper2.engine.listenerSet, stateListener);
                return;
            case 4:
                AudioSource.b((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            case 5:
                AudioSource.e((AudioSource) this.first, (Callback) this.second);
                return;
            case 6:
                AudioSource.h((AudioSource) this.first, (AudioSource.AudioSourceCallback) this.second);
                return;
            case 7:
                AudioSource.c((AudioSource) this.first, (BufferProvider) this.second);
                return;
            case 8:
                RouteHolder routingHolder = (RouteHolder) this.first;
                AudioRouting audioRouting = (AudioRouting) this.second;
                AudioDeviceInfo routedDevice = audioRouting.getRoutedDevice();
                // getRoutedDevice returns null when the routing has no device, and in that case
                // nothing is posted.
                if (routedDevice != null) {
                    Handler handler = routingHolder.handler;
                    // Re-posting as type 9 with the same holder moves the route update onto the
                    // handler's thread.
                    handler.post(new ActionRunnable(9, routingHolder, routedDevice));
                    return;
                }
                return;
            case 9:
                RouteHolder routeHolder = (RouteHolder) this.first;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.second;
                RouteListener routeListener = routeHolder.listener;
                if (routeListener != null) {
                    ComponentRef componentRef = routeHolder.owner;
                    RouteState routeState = componentRef.component.routeState;
                    // The state changes only when the device differs from the stored one; a
                    // repeated callback with an equal device leaves routeState untouched and
                    // resolves nothing.
                    if (routeState != null && !audioDeviceInfo.equals(routeState.routedDevice)) {
                        routeState.routedDevice = audioDeviceInfo;
                        routeState.update(
                                AudioSupport.resolve(
                                        routeState.context, routeState.attributes, audioDeviceInfo));
                    }
                }
                return;
            case 10:
                BiometricPrompt biometricPrompt = (BiometricPrompt) this.first;
                AuthenticationHelper.b(biometricPrompt, (AuthenticationHelper) this.second);
                return;
            case 11:
                final ValueHolder valueHolder = (ValueHolder) this.first;
                // The mapped value is written back into the holder and also handed to the delivery
                // task, so the holder keeps the new value even when delivery is skipped.
                Object value =
                        valueHolder.value =
                                ((HandlerThreadFactory) this.second).map(valueHolder.value);
                DeliverTask deliverTask = new DeliverTask(valueHolder, value, 1);
                final MessageSender messageSender = valueHolder.sender;
                // Posts only while the looper's thread is alive; once that thread has ended, the
                // task is dropped rather than queued.
                if (messageSender.handler.getLooper().getThread().isAlive()) {
                    messageSender.post(deliverTask);
                }
                return;
            case 12:
                CameraUseCaseAdapter.CaptureCallbackContainer captureCallbackContainer =
                        (CameraUseCaseAdapter.CaptureCallbackContainer) this.first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.second;
                CameraCallbackMap.n(captureCallbackContainer, cameraCaptureSession);
                return;
            case 13:
                CameraPresenceProvider.d((CameraInternal) this.first, (CameraObserver) this.second);
                return;
            case 14:
                CameraPresenceProvider.b(
                        (CameraPresenceProvider) this.first, (CameraPresenceListener) this.second);
                return;
            case 15:
                CameraPresenceProvider.a((CameraInfoInternal) this.first, (CameraInfoCallback) this.second);
                return;
            case 16:
                CameraRepository.a((CameraRepository) this.first, (CameraInternal) this.second);
                return;
            case 17:
                CameraStateAdapter.a((StateObserver) this.first, (CameraState) this.second);
                return;
            case 18:
                CameraX.a((CameraX) this.first, (Callback) this.second);
                return;
            case 19:
                ComboRequestListener.d((Request.Listener) this.first, (Request) this.second);
                return;
            case 20:
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.second;
                // Registers a new LifecycleTask, built from 0, the callback and the host, as an
                // observer of the host's lifecycle.
                lifecycleHost.getLifecycle().addObserver(new LifecycleTask(0, lifecycleCallback, lifecycleHost));
                return;
            case 21:
                ((MethodResultWrapper) this.first).result.success((ArrayList) this.second);
                return;
            case 22:
                ConstantObservable.a((ConstantObservable) this.first, (Observable.Observer) this.second);
                return;
            case 23:
                DownloadTask downloadTask = (DownloadTask) this.first;
                Uri uri = (Uri) this.second;
                // The loading flag is cleared before load runs, so load sees the task as not
                // loading.
                downloadTask.loading = false;
                downloadTask.load(uri);
                return;
            case 24:
                StateHolder stateHolder = (StateHolder) this.first;
                StateUpdate update = (StateUpdate) this.second;
                // The holder is formatted only when verbose logging is enabled; apply runs either
                // way.
                if (Logger.isLoggable(Log.VERBOSE)) {
                    stateHolder.toString();
                }
                stateHolder.apply(update);
                return;
            case 25:
                View view = (View) this.first;
                ViewUtils.applyBounds(view, (Rect) this.second);
                return;
            case 26:
                DefaultSurfaceProcessor.f(
                        (DefaultSurfaceProcessor) this.first, (SurfaceOutput) this.second);
                return;
            case 27:
                DefaultSurfaceProcessor.j(
                        (DefaultSurfaceProcessor) this.first, (SurfaceRequest) this.second);
                return;
            case 28:
                ((Controller) ((ListenerRegistry) this.first).controller)
                        .dispatcher
                        .dispatch((ControllerUpdate) this.second);
                return;
            default:
                // Reached for type 29 or any other value outside 0 to 28, with first cast to
                // DeferrableSurface and second to String.
                final DeferrableSurface deferrableSurface = (DeferrableSurface) this.first;
                DeferrableSurface.a((String) this.second, deferrableSurface);
        }
    }

    /**
     * type must be one of the types handled in run, and first and second must match the casts used
     * for that type.
     */
    public ActionRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }
}
