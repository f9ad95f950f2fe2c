package unnamed;

import java.util.HashMap;

/**
 * The instances that tasks run for, by name.
 */
public final class TaskRegistry {
    public static final HashMap instances = new HashMap();
}
