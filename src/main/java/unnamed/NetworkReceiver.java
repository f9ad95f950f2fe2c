/*
 * A broadcast receiver that holds an owner and an int mode, and hands each broadcast to a
 * DispatchRunnable.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered for connectivity changes: each broadcast works out the network type for its owner.
 */
public final class NetworkReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int mode;

    public NetworkReceiver(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs on the receiving thread, since run() is called directly. It passes code 26, this
        // receiver and the context; the intent is not passed on.
        new DispatchRunnable(26, this, context).run();
    }
}
