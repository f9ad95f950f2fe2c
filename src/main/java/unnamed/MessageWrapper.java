/*
 * Sends its message, then recycles itself into a shared pool guarded by that pool's lock.
 */
package unnamed;

import android.os.Message;

/**
 * A message on its way to its handler; send() returns the wrapper to MessageSender's pool.
 */
public final class MessageWrapper {
    public Message message;

    public final void send() {
        this.message.sendToTarget();
        // Cleared before pooling so a reused wrapper holds no already-sent Message.
        this.message = null;
        synchronized (MessageSender.messagePool) {
            // The pool holds at most 50 wrappers; extra ones are dropped.
            if (MessageSender.messagePool.size() < 50) {
                MessageSender.messagePool.add(this);
            }
        }
    }
}
