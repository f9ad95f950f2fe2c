/*
 * Bridges a callback-style delivery of a value into resuming a suspended coroutine.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended call with the value it waited for.
 */
public final class CompletionCallback {
    public final Continuation continuation;

    public CompletionCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    public final void onComplete(Object value) {
        // The value is always wrapped as a successful Result, so onComplete never resumes the
        // continuation with a failure.
        this.continuation.resumeWith(Result.constructor_impl(value));
    }
}
