/*
 * A job built on AbstractJob whose childCancelled returns false for every cause. Its constructor
 * just passes the context and continuation up.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuppressingJob extends AbstractJob {
    @Override
    public final boolean childCancelled(Throwable cause) {
        return false;
    }

    public SuppressingJob(JobContext context, Continuation continuation) {
        super(context, continuation);
    }
}
