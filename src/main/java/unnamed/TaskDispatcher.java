/*
 * Passes the shared Reporter.DISPATCH_KEY to ExecutionContext, so every instance is stored under
 * that one key.
 */
package unnamed;

/**
 * The context element that dispatches a coroutine's tasks, under Reporter.DISPATCH_KEY.
 */
public final class TaskDispatcher extends ExecutionContext {
    public TaskDispatcher() {
        super(Reporter.DISPATCH_KEY);
    }
}
