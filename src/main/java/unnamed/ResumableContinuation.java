/*
 * Ensures a Kotlin continuation is resumed at most once: resumeWith claims the slot under the
 * synchronized tryResume, then resumes the delegate outside the lock.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Resumes its delegate once: only the first tryResume gets a token, and resumeWith after that does
 * nothing.
 */
public final class ResumableContinuation {
    public final Continuation delegate;
    /**
     * Flipped to true by the first successful tryResume and never reset.
     */
    public boolean resumed;

    public ResumableContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    public final synchronized ResumeToken tryResume(Object state, Object idempotent) {
        if (this.resumed) {
            return null;
        }
        this.resumed = true;
        return new ResumeToken(state);
    }

    /**
     * Expects a token obtained from tryResume; it resumes the delegate without checking resumed
     * itself.
     */
    public final void completeResume(ResumeToken token) {
        this.delegate.resumeWith(token.state);
    }

    public final void resumeWith(Object result) {
        ResumeToken token = tryResume(result, null);
        if (token != null) {
            completeResume(token);
        }
    }
}
