/*
 * Groups what route handling needs; listener is the only non-final field, so it alone can be
 * replaced or cleared after construction.
 */
package unnamed;

import android.os.Handler;

/**
 * Follows an audio output's routing: changes are posted to handler, and reach the owner's route
 * state while a listener is set.
 */
public final class RouteHolder {
    public final Handler handler;
    public RouteListener listener;
    public final ComponentRef owner;

    public RouteHolder(Handler handler, RouteListener listener, ComponentRef owner) {
        this.handler = handler;
        this.listener = listener;
        this.owner = owner;
    }
}
