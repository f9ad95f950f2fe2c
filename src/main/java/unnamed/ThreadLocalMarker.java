/*
 * A singleton: the private constructor makes INSTANCE the only one, and ExecutionContext gets a
 * null key.
 */
package unnamed;

/**
 * Marks a context whose thread-local state a ThreadLocalCoroutine keeps; it is its own key.
 */
public final class ThreadLocalMarker extends ExecutionContext {
    public static final ThreadLocalMarker INSTANCE = new ThreadLocalMarker();

    private ThreadLocalMarker() {
        super((Object) null);
    }
}
