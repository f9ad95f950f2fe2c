/*
 * A base continuation bound to an ExecutionContext. resumeWith is final and always passes the
 * result to resumeInternal. By default resumeInternal hands the result unchanged to the delegate,
 * so subclasses change how resumption works by overriding resumeInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A job that runs in a context and, when resumed, resumes its delegate.
 */
public abstract class AbstractJob implements Continuation {
    public final ExecutionContext context;
    public final Continuation delegate;

    public AbstractJob(ExecutionContext context, Continuation delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public final ExecutionContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        resumeInternal(result);
    }

    public void resumeInternal(Object obj) {
        this.delegate.resumeWith(obj);
    }

    /** Whether a child's failure cancels this job too. */
    public boolean childCancelled(Throwable cause) {
        // Always true here; subclasses override it when a child's failure should not cancel this
        // job.
        return true;
    }
}
