/*
 * A suspending read-then-process step written as a label-driven state machine over
 * ContinuationState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendOps {
    /**
     * Waits for the input's value, then gives what the processor makes of it with the flag. Returns
     * ContinuationBase.SUSPENDED while it waits; the result then goes to the continuation.
     */
    public static Object process(SuspendProcessor processor, InputSource input, boolean flag, Continuation continuation) {
        ContinuationState state = ContinuationState.of(continuation, 0);
        switch (state.label) {
            case 0:
                // The arguments are saved because the label 1 branch reads processor and flag from
                // the state, not from its own parameters.
                state.processor = processor;
                state.input = input;
                state.flag = flag;
                state.callback = new CompletionCallback(state);
                // The label moves to 1 before read starts, so the next entry with this state takes
                // the processing branch.
                state.label = 1;
                input.read(state.callback);
                return ContinuationBase.SUSPENDED;
            case 1:
                return state.processor.process(state.result, state.flag);
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
