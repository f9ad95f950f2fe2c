/*
 * A coroutine wrapper that saves a context and state in a per-thread slot. On resume, it first
 * leaves that saved state, then enters the delegate's context and resumes the delegate.
 * setThreadLocal fills the slot, resumeInternal consumes it, and shouldRelease tells a resume
 * whether it should leave its own context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadLocalCoroutine extends AbstractJob {
    private volatile boolean threadLocalIsSet;

    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalCoroutine(ExecutionContext job, Continuation continuation) {
        // The marker is added only when the context lacks it, so a context that already has it
        // passes through unchanged.
        super(job.get(ThreadLocalMarker.INSTANCE) == null ? job.plus(ThreadLocalMarker.INSTANCE) : job, continuation);
        if (!(continuation.getContext().get(Reporter.DISPATCH_KEY) instanceof TaskDispatcher)) {
            Object state = CheckedValue.enterContext(job, null);
            CheckedValue.leaveContext(job, state);
            setThreadLocal(job, state);
        }
    }

    public final boolean shouldRelease() {
        // Returns false only when the flag is set yet this thread's slot holds null; the slot is
        // removed on every call.
        boolean cleared = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !cleared;
    }

    public final void setThreadLocal(ExecutionContext context, Object state) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new ValuePair(context, state));
    }

    @Override
    public final void resumeInternal(Object obj) {
        if (this.threadLocalIsSet) {
            ValuePair pair = (ValuePair) this.threadLocal.get();
            if (pair != null) {
                CheckedValue.leaveContext((ExecutionContext) pair.first, pair.second);
            }
            this.threadLocal.remove();
        }
        Object result = CheckedValue.toResult(obj);
        Continuation continuation = this.delegate;
        ExecutionContext context = continuation.getContext();
        Object state = CheckedValue.enterContext(context, null);
        // With NO_STATE no coroutine is looked up, so the finally block always leaves the context.
        ThreadLocalCoroutine coroutine = state != CheckedValue.NO_STATE ? ObjectsUtil.threadLocalCoroutineFor(continuation, context, state) : null;
        try {
            this.delegate.resumeWith(result);
        } finally {
            if (coroutine == null || coroutine.shouldRelease()) {
                CheckedValue.leaveContext(context, state);
            }
        }
    }
}
