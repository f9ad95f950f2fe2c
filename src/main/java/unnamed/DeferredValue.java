package unnamed;

/**
 * A job that completes with a value.
 */
public interface DeferredValue {
    /** The value the job completed with. */
    Object getCompleted();
}
