package unnamed;

/**
 * Waits for a job to complete.
 */
public abstract class CompletionNode {
    /** Whether the node runs already when the job starts cancelling. */
    public abstract boolean runsOnCancelling();

    /** Called once the job completed: with its failure, or null. */
    public abstract void onCompletion(Throwable cause);
}
