package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationBase {
    public EmittingCollector savedCollector;
    public Object result;
    public int label;
    public Object savedValue;
    public final EmittingCollector flow;

    public FlowEmitContinuation(EmittingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    /**
     * <p>This method is used in the Kotlin Coroutine state machine.
     * It is used to resume the emit function to deliver data to the collector.</p>
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so emit reuses this continuation and its
        // saved fields instead of starting fresh.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
