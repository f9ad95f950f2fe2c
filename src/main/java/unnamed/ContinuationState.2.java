package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends SuspendBlock {
    public Throwable exception;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the low bits, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return Suspending.execute(null, null, null, this);
    }
}
