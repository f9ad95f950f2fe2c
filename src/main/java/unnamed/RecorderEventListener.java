/*
 * Static helpers that forward each kind of media metrics event to a listener's PlaybackSession.
 * The listener is passed in as an argument rather than used as this. Each helper maps one to one
 * onto a PlaybackSession report method, with no buffering or filtering.
 */
package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Passes playback events on to its media metrics playback session.
 */
public final class RecorderEventListener {
    /**
     * The session is fixed at construction, so every report through this listener goes to the same
     * playback session.
     */
    public final PlaybackSession playbackSession;

    public RecorderEventListener(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    /**
     * A null listener throws NullPointerException before anything is reported.
     */
    public static void reportTrackChange(RecorderEventListener listener, TrackChangeEvent event) {
        listener.playbackSession.reportTrackChangeEvent(event);
    }

    public static void reportNetwork(RecorderEventListener listener, NetworkEvent event) {
        listener.playbackSession.reportNetworkEvent(event);
    }

    public static void reportPlaybackError(RecorderEventListener listener, PlaybackErrorEvent event) {
        listener.playbackSession.reportPlaybackErrorEvent(event);
    }

    public static void reportPlaybackMetrics(RecorderEventListener listener, PlaybackMetrics metrics) {
        listener.playbackSession.reportPlaybackMetrics(metrics);
    }

    public static void reportPlaybackState(RecorderEventListener listener, PlaybackStateEvent event) {
        listener.playbackSession.reportPlaybackStateEvent(event);
    }
}
