/*
 * Owns one Lifecycle whose observer list collects LifecycleTask instances; getLifecycle always
 * returns that same instance.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Has a lifecycle that tasks observe.
 */
public final class LifecycleHost {
    public final Lifecycle lifecycle = new Lifecycle();

    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }

    /** The observers of a host's lifecycle. */
    public static final class Lifecycle {
        public final ArrayList observers = new ArrayList();

        /**
         * There is no duplicate check, so a task added twice is listed twice.
         */
        public final void addObserver(LifecycleTask observer) {
            this.observers.add(observer);
        }
    }
}
