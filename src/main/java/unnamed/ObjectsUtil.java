/*
 * The base of a stepped animation, with cancel, start and step hooks and an int flag word. It also
 * carries static helpers for null-safe equality and for finding the coroutine that keeps
 * thread-local state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base of a stepped animation (start, step, cancel), with shared static helpers.
 */
public abstract class ObjectsUtil {
    public final int flags;

    public ObjectsUtil(int flags) {
        this.flags = flags;
    }

    public abstract void cancel();

    public abstract void start();

    public abstract void step();

    /**
     * Null-safe equality.
     */
    public static boolean areEqual(Object first, Object second) {
        // For example, (null, null) gives true and (null, x) gives false; otherwise the first
        // argument's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * In a context with the ThreadLocalMarker, finds the ThreadLocalCoroutine among the callers of
     * the continuation and has it keep the context and state; null when there is none.
     */
    public static ThreadLocalCoroutine threadLocalCoroutineFor(Continuation continuation, ExecutionContext context, Object state) {
        if (context.get(ThreadLocalMarker.INSTANCE) == null) {
            return null;
        }
        Continuation caller = continuation;
        // Follows completion links up through ContinuationBase frames until it reaches the first
        // caller that is not one.
        while (caller instanceof ContinuationBase) {
            caller = ((ContinuationBase) caller).completion;
        }
        // Only a ThreadLocalCoroutine at the top of that chain is updated; any other type yields
        // null with no side effect.
        if (!(caller instanceof ThreadLocalCoroutine)) {
            return null;
        }
        ThreadLocalCoroutine coroutine = (ThreadLocalCoroutine) caller;
        coroutine.setThreadLocal(context, state);
        return coroutine;
    }
}
