/*
 * Passed from tryResume to completeResume, which hands state to the delegate's resumeWith.
 */
package unnamed;

/**
 * Proof that a continuation was claimed for resuming, with what it is resumed with.
 */
public final class ResumeToken {
    public final Object state;

    public ResumeToken(Object state) {
        this.state = state;
    }
}
