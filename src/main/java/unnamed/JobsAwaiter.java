/*
 * Tracks a fixed array of deferred values and an atomic count of those not yet completed, which
 * starts at the array's length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Awaits all of its deferreds; remaining counts those not yet completed.
 */
public final class JobsAwaiter {
    /**
     * Lets callers change remaining atomically without a lock; the updater needs the named field
     * to be a volatile int.
     */
    public static final AtomicIntegerFieldUpdater remainingUpdater = AtomicIntegerFieldUpdater.newUpdater(JobsAwaiter.class, "remaining");
    public volatile int remaining;
    public final DeferredValue[] deferreds;

    public JobsAwaiter(DeferredValue[] deferreds) {
        this.deferreds = deferreds;
        this.remaining = deferreds.length;
    }
}
