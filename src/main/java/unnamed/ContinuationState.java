package unnamed;

import kotlin.coroutines.Continuation;

// Saved state of a suspended call, re-entered through invokeSuspend. Mode 0 is the state of
// SuspendOps.process, mode 1 that of Suspending.execute.
public final class ContinuationState extends ContinuationBase {
    public SuspendProcessor processor;
    public InputSource input;
    public CompletionCallback callback;
    public boolean flag;
    public Throwable exception;
    public Object result;
    public int label;
    public final int mode;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. The null and false arguments are
        // passed as they are, and this object carries the saved state.
        // Sets the sign bit while keeping the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        switch (this.mode) {
            case 0:
                return SuspendOps.process(null, null, false, this);
            default:
                return Suspending.execute(null, null, null, this);
        }
    }

    public ContinuationState(Continuation continuation, int mode) {
        super(continuation);
        this.mode = mode;
    }

    /**
     * A state of this mode whose label has the sign bit set is being resumed: the bit is cleared
     * and it goes on. Otherwise a new state is made for a new call.
     */
    public static ContinuationState of(Continuation continuation, int mode) {
        if (continuation instanceof ContinuationState) {
            ContinuationState state = (ContinuationState) continuation;
            if (state.mode == mode && (state.label & Integer.MIN_VALUE) != 0) {
                state.label -= Integer.MIN_VALUE;
                return state;
            }
        }
        return new ContinuationState(continuation, mode);
    }
}
