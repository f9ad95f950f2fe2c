/*
 * One class serves three callback interfaces. The mode picks the behaviour, and threadId carries
 * the single int each behaviour uses. As an ObjectSource it creates a new, unstarted HandlerThread
 * named with that number. As a ValueMapper it returns the number whatever the input. As an
 * EventCallback it hands the number to a listener.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadFactory implements ObjectSource, EventCallback, ValueMapper {
    public final int mode;
    public final int threadId;

    public HandlerThreadFactory(EventSnapshot eventSnapshot, int threadId, PositionSnapshot oldPosition, PositionSnapshot newPosition) {
        this.mode = 2;
        this.threadId = threadId;
    }

    @Override
    public Object map(Object obj) {
        return this.threadId;
    }

    public HandlerThreadFactory(int threadId, int mode) {
        this.mode = mode;
        this.threadId = threadId;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0:
                // Mode 0 uses the async-adapter name prefix; any other mode uses the
                // queueing-thread prefix.
                return new HandlerThread(Text.withNumber(this.threadId, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(Text.withNumber(this.threadId, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.mode) {
            case 2:
                PlaybackListener listener = (PlaybackListener) obj;
                PlaybackTracker tracker = (PlaybackTracker) listener;
                int reason = this.threadId;
                // Mode 2 records the number as the tracker's last reason and, when it is 1, also
                // sets the flag, which nothing here clears.
                if (reason == 1) {
                    tracker.flagged = true;
                }
                tracker.lastReason = reason;
                return;
            case 3:
                ((StateListener) obj).onModeChanged(this.threadId);
                return;
            default:
                ((StateListener) obj).onCodeChanged(this.threadId);
                return;
        }
    }
}
