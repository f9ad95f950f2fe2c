/*
 * Combines an abstract value-check API with static helpers that track the current ExecutionContext
 * for each thread in a ThreadLocal. enterContext and leaveContext must be called as a pair on the
 * same thread, and leaveContext must get the state that enterContext returned. Nested entries then
 * restore the outer context in reverse order.
 */
package unnamed;

/**
 * A value under checks (withMessage adds one, evaluate gives the outcome), and the helpers that
 * enter and leave a coroutine's context on the current thread.
 */
public abstract class CheckedValue {
    /** Returned by enterContext when the context is current already, so leaving changes nothing. */
    public static final Object NO_STATE = new Object();
    /** The context entered on this thread. */
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public abstract CheckedValue withMessage(String message, ValueTest test);

    public abstract Object evaluate();

    /**
     * Makes the context current on this thread; gives the state that leaveContext restores.
     */
    public static Object enterContext(ExecutionContext context, Object element) {
        Object previous = CURRENT.get();
        // The context is already current, so enterContext returns NO_STATE and the matching
        // leaveContext leaves the thread-local alone. The outer context therefore stays current
        // after the inner exit.
        if (previous == context) {
            return NO_STATE;
        }
        CURRENT.set(context);
        // previous is null when no context was entered on this thread, and leaveContext then
        // restores null.
        return previous;
    }

    public static void leaveContext(ExecutionContext context, Object state) {
        if (state != NO_STATE) {
            CURRENT.set(state);
        }
    }

    /**
     * A resumption's result is handed on as it is.
     */
    public static Object toResult(Object obj) {
        return obj;
    }
}
