/*
 * Tries a processor at once and suspends only when it throws a RuntimeException, waiting on a
 * recovery source through ContinuationState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class Suspending {
    /**
     * Gives what the processor makes of the value. If it fails, the failure is kept while the
     * recovery source is waited for: its value is the result, and without one the failure is
     * thrown again.
     */
    public static Object execute(SuspendProcessor processor, Object value, InputSource recovery, Continuation continuation) {
        ContinuationState state = ContinuationState.of(continuation, 1);
        switch (state.label) {
            case 0:
                try {
                    // The fast path never suspends and always passes false as the flag.
                    return processor.process(value, false);
                } catch (RuntimeException e) {
                    // Kept in the state so the label 1 branch can rethrow it when recovery yields
                    // nothing.
                    state.exception = e;
                    state.label = 1;
                    recovery.read(new CompletionCallback(state));
                    return ContinuationBase.SUSPENDED;
                }
            case 1:
                // A null recovery value counts as no recovery; the original exception is rethrown
                // unchanged.
                if (state.result == null) {
                    throw (RuntimeException) state.exception;
                }
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
