/*
 * Collects values one at a time. emit is a hand-written suspend function whose state machine saves
 * the value, asks the demand source for a read, and suspends. When the read's callback resumes it,
 * the saved value is appended to the list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

/**
 * Collects emitted values; each emit waits until the demand source asks for the next value.
 */
public final class EmittingCollector {
    public final InputSource demand;
    public final ArrayList values = new ArrayList();

    public EmittingCollector(InputSource demand) {
        this.demand = demand;
    }

    public final Object emit(Object value, Continuation continuation) {
        FlowEmitContinuation state;
        // A FlowEmitContinuation whose label has the top bit set marks a re-entry: the bit is
        // subtracted and that saved state is reused. Any other continuation is wrapped in a fresh
        // state at label 0.
        if (continuation instanceof FlowEmitContinuation && (((FlowEmitContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (FlowEmitContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new FlowEmitContinuation(this, continuation);
        }
        switch (state.label) {
            case 0:
                state.savedCollector = this;
                state.savedValue = value;
                state.label = 1;
                this.demand.read(new CompletionCallback(state));
                // Suspends here. The value waits in state and is added only when the read's
                // callback resumes the state at label 1.
                return ContinuationBase.SUSPENDED;
            case 1:
                state.savedCollector.values.add(state.savedValue);
                // null is emit's completed result once the value is in the list.
                return null;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
