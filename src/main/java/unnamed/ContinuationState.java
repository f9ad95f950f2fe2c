package unnamed;

import kotlin.coroutines.Continuation;

// Saved state of a suspended call, re-entered through invokeSuspend.
public final class ContinuationState extends ContinuationBase {
    public SuspendProcessor processor;
    public InputSource input;
    public CompletionCallback callback;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits. The null and false arguments are
        // passed as they are, and this object carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.process(null, null, false, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}
