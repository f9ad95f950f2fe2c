// Stand-in for kotlin-stdlib's Continuation: here getContext() returns the project's
// ExecutionContext, which the real library's doesn't.
package kotlin.coroutines;

import unnamed.ExecutionContext;

public interface Continuation {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
