/*
 * Resumes a shared continuation when a group of awaited jobs finishes. A success decrements the
 * awaiter's shared remaining counter, and the handler that brings it to zero collects every
 * deferred's value and resumes with that list. A failure instead tries to resume with a
 * FailedState, then calls disposeAll on any stored disposer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;

public final class DisposableContinuation extends CompletionNode {
    /**
     * Gives atomic access to _disposer$volatile. onCompletion reads it only after a failure, and a
     * null value skips disposal.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(DisposableContinuation.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public CompletionHandle handle;
    public final JobsAwaiter allJobs;
    public final ResumableContinuation continuation;

    public DisposableContinuation(JobsAwaiter allJobs, ResumableContinuation continuation) {
        this.allJobs = allJobs;
        this.continuation = continuation;
    }

    @Override
    public final boolean runsOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        ResumableContinuation cont = this.continuation;
        if (cause != null) {
            // Only a non-null token lets this handler finish the resume and dispose. With a null
            // token nothing further happens here.
            ResumeToken token = cont.tryResume(new FailedState(false, cause), null);
            if (token != null) {
                cont.completeResume(token);
                DisposeHandler disposer = (DisposeHandler) disposerUpdater.get(this);
                if (disposer != null) {
                    disposer.disposeAll();
                    return;
                }
            }
            return;
        }
        AtomicIntegerFieldUpdater remainingUpdater = JobsAwaiter.remainingUpdater;
        JobsAwaiter awaiter = this.allJobs;
        // Resume with all results once the last job has completed.
        if (remainingUpdater.decrementAndGet(awaiter) == 0) {
            // Values follow the order of the deferreds array, not the order in which jobs
            // finished. With 3 jobs, the third success reads all three.
            DeferredValue[] deferreds = awaiter.deferreds;
            ArrayList results = new ArrayList(deferreds.length);
            for (DeferredValue deferred : deferreds) {
                results.add(deferred.getCompleted());
            }
            cont.resumeWith(Result.constructor_impl(results));
        }
    }
}
