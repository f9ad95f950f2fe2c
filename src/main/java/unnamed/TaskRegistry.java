/*
 * instances is one static map for the whole process; listeners belongs to each object, and cleanUp
 * empties only that.
 */
package unnamed;

import java.util.HashMap;

/**
 * The instances that tasks run for, by name.
 */
public final class TaskRegistry {
    public static final HashMap instances = new HashMap();

    /** The listeners this instance registered, by name. */
    public final HashMap listeners = new HashMap();

    public final void cleanUp() {
        this.listeners.clear();
    }
}
