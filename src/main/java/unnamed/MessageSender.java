/*
 * Wraps an Android Handler, so callers obtain, post, send and remove messages through one object.
 * MessageWrapper instances come from a static pool shared by all senders and guarded by the pool's
 * own lock.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class MessageSender {
    public static final ArrayList messagePool = new ArrayList(50);

    public final Handler handler;

    public MessageSender(Handler handler) {
        this.handler = handler;
    }

    /**
     * Takes the most recently pooled wrapper, or creates a new one when the pool is empty.
     * Removing from the end avoids shifting the list.
     */
    public static MessageWrapper obtain() {
        MessageWrapper messageWrapper;
        ArrayList pool = messagePool;
        synchronized (pool) {
            if (pool.isEmpty()) {
                messageWrapper = new MessageWrapper();
            } else {
                messageWrapper = (MessageWrapper) pool.remove(pool.size() - 1);
            }
        }
        return messageWrapper;
    }

    public final MessageWrapper obtainMessage(int what, Object payload) {
        MessageWrapper wrapper = obtain();
        wrapper.message = this.handler.obtainMessage(what, payload);
        return wrapper;
    }

    public final void post(Runnable runnable) {
        this.handler.post(runnable);
    }

    public final void removeMessages(int what) {
        // A code of 0 goes through checkArgument before the handler is asked to remove anything.
        MediaEncoderBase.checkArgument(what != 0);
        this.handler.removeMessages(what);
    }

    public final void sendEmpty(int what) {
        this.handler.sendEmptyMessage(what);
    }
}
