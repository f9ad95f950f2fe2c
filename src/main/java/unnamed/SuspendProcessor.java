/*
 * One processing step, shared by SuspendOps and Suspending, that gets the awaited value plus a
 * flag.
 */
package unnamed;

/**
 * Processes a value that a suspended call waited for.
 */
public interface SuspendProcessor {
    Object process(Object value, boolean flag);
}
