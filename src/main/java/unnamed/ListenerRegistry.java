/*
 * Stores a controller; addListener is static and inserts into the given set, so duplicates follow
 * that set's rules.
 */
package unnamed;

import java.util.Set;

/**
 * Registers listeners, and holds the controller its updates go to.
 */
public final class ListenerRegistry {
    public final Object controller;

    public ListenerRegistry(Object controller) {
        this.controller = controller;
    }

    public static void addListener(Set set, Object listener) {
        set.add(listener);
    }
}
