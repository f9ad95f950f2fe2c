/*
 * Holds a player engine's event collector and its listeners. The listeners sit in a copy-on-write
 * set, so they can be iterated while listeners are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player engine: its analytics event collector and its state listeners.
 */
public final class Engine {
    public final EventCollector eventCollector = new EventCollector();
    public final CopyOnWriteArraySet listenerSet = new CopyOnWriteArraySet();
}
