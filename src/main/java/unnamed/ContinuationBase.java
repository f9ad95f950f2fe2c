/*
 * Base of state-machine continuations. Each resumption re-enters invokeSuspend with the result,
 * and the outcome reaches the caller's continuation only when it is not SUSPENDED. getContext
 * comes from completion, so the whole chain shares one context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The saved state of a suspended call. Resuming it runs invokeSuspend; a finished result is handed
 * on to the completion, the continuation of the caller.
 */
public abstract class ContinuationBase implements Continuation {
    /** What a suspend function returns when it has suspended. */
    public static final Object SUSPENDED = new Object();

    public final Continuation completion;

    public ContinuationBase(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public ExecutionContext getContext() {
        return this.completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // SUSPENDED means the step is waiting again. A later resumeWith on this object drives the
        // next step, so completion must not be resumed yet.
        if (outcome != SUSPENDED) {
            this.completion.resumeWith(outcome);
        }
    }
}
