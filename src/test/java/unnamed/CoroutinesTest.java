/*
 * Tests suspend-style operations. They return ContinuationBase.SUSPENDED while waiting on an
 * InputSource, and the test later resumes them by calling the captured CompletionCallback, then
 * checks what the caller's Completion received. The shared pending slot holds the latest callback
 * given to the waiting source, so each resume must follow the call that suspended. Other tests
 * cover an awaiter that resumes once with all results or the first failure, restoring the
 * thread-local context held in CheckedValue.CURRENT, and ValueFilter's handling of failed checks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import org.junit.Test;

public class CoroutinesTest {
    // The caller's continuation: records what it is resumed with, and the context current then.
    static final class Completion implements Continuation {
        final ExecutionContext context = new ExecutionContext(new HashMap());
        final List<Object> results = new ArrayList<>();
        /**
         * Captured in resumeWith so tests can see which context was current at the moment the
         * caller was resumed.
         */
        Object currentThen;

        @Override
        public ExecutionContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
            currentThen = CheckedValue.CURRENT.get();
        }
    }

    /**
     * A one-slot array because the lambda below must assign to it; each new suspension overwrites
     * the previous callback.
     */
    final CompletionCallback[] pending = new CompletionCallback[1];
    final InputSource waiting = callback -> pending[0] = callback;

    @Test
    public void continuationStateSuspendsThenFinishesInBothRoles() {
        Completion completion = new Completion();
        // process suspends because the waiting source never completes by itself. Completing it
        // with "read" runs the processor with that value and the flag true, so the caller receives
        // "read true".
        assertSame(ContinuationBase.SUSPENDED,
                SuspendOps.process((value, flag) -> value + " " + flag, waiting, true, completion));
        pending[0].onComplete("read");
        assertEquals(List.of("read true"), completion.results);

        Completion recovered = new Completion();
        RuntimeException failure = new RuntimeException("failed");
        SuspendProcessor failing = (value, flag) -> {
            throw failure;
        };
        // A processor that succeeds returns its result directly without suspending. A failing one
        // suspends, and completing the source with "fallback" resumes the caller with that value.
        assertEquals("done", Suspending.execute((value, flag) -> "done", 1, waiting, recovered));
        assertSame(ContinuationBase.SUSPENDED, Suspending.execute(failing, 1, waiting, recovered));
        pending[0].onComplete("fallback");
        assertEquals(List.of("fallback"), recovered.results);
        // A third failing call suspends again, and completing it with null rethrows the very same
        // failure object instead of resuming the caller.
        Suspending.execute(failing, 1, waiting, recovered);
        assertSame(failure, assertThrows(RuntimeException.class, () -> pending[0].onComplete(null)));
    }

    @Test
    public void emitDeliversTheValueWhenResumed() {
        EmittingCollector collector = new EmittingCollector(waiting);
        Completion completion = new Completion();
        assertSame(ContinuationBase.SUSPENDED, collector.emit("value", completion));
        // Nothing is collected until the suspension is resumed. After that the value is delivered
        // and the caller is resumed exactly once.
        assertTrue(collector.values.isEmpty());
        pending[0].onComplete(null);
        assertEquals(List.of("value"), collector.values);
        assertEquals(1, completion.results.size());
    }

    @Test
    public void awaiterResumesWithAllResultsOrTheFirstFailure() {
        Completion completion = new Completion();
        JobsAwaiter awaiter = new JobsAwaiter(new DeferredValue[] {() -> "a", () -> "b"});
        ResumableContinuation continuation = new ResumableContinuation(completion);
        DisposableContinuation first = new DisposableContinuation(awaiter, continuation);
        DisposableContinuation second = new DisposableContinuation(awaiter, continuation);
        assertFalse(first.runsOnCancelling());
        // The shared continuation resumes only after both nodes complete. The second node
        // completing alone leaves results empty; the first completing then delivers both deferred
        // values in array order.
        second.onCompletion(null);
        assertTrue(completion.results.isEmpty());
        first.onCompletion(null);
        assertEquals(List.of(List.of("a", "b")), completion.results);

        Completion failed = new Completion();
        List<String> disposed = new ArrayList<>();
        DisposableContinuation[] nodes = {
            new DisposableContinuation(awaiter, new ResumableContinuation(failed)), null};
        // Both nodes share one continuation and the same DisposeHandler over the node array. A
        // failure in the first node must resume once with a FailedState holding that cause, ignore
        // the later failure, and dispose both handles.
        nodes[1] = new DisposableContinuation(awaiter, nodes[0].continuation);
        for (DisposableContinuation node : nodes) {
            node.handle = () -> disposed.add("handle");
            DisposableContinuation.disposerUpdater.set(node, new DisposeHandler(nodes));
        }
        RuntimeException cause = new RuntimeException();
        nodes[0].onCompletion(cause);
        nodes[1].onCompletion(new RuntimeException());
        assertEquals(1, failed.results.size());
        assertSame(cause, ((FailedState) failed.results.get(0)).cause);
        assertEquals(List.of("handle", "handle"), disposed);
    }

    @Test
    public void threadLocalCoroutineRestoresTheSavedContext() {
        ExecutionContext saved = new ExecutionContext(new HashMap());
        // A saved context is made current before the coroutine is built, and a different one is
        // set before resuming. resumeWith must run the delegate under the delegate's own context
        // and then put the saved one back.
        CheckedValue.CURRENT.set(saved);
        Completion delegate = new Completion();
        ThreadLocalCoroutine coroutine = new ThreadLocalCoroutine(new ExecutionContext(new HashMap()), delegate);
        assertSame(ThreadLocalMarker.INSTANCE, coroutine.getContext().get(ThreadLocalMarker.INSTANCE));
        CheckedValue.CURRENT.set(new ExecutionContext(new HashMap()));
        coroutine.resumeWith("result");
        assertEquals(List.of("result"), delegate.results);
        assertSame(delegate.context, delegate.currentThen);
        assertSame(saved, CheckedValue.CURRENT.get());
        // ThreadLocalCoroutine accepts a child's cancellation, while SuppressingJob declines it.
        assertTrue(coroutine.childCancelled(new RuntimeException()));
        assertFalse(new SuppressingJob(new JobContext(new HashMap()), delegate).childCancelled(new RuntimeException()));
        // Cleared so the thread-local value does not carry over to later tests on the same thread.
        CheckedValue.CURRENT.remove();
    }

    @Test
    public void valueFilterKeepsTheFirstFailureAndActsByKind() {
        ValueTest positive = value -> (Integer) value > 0;
        // The second constructor argument picks what evaluate does on failure: 0 throws
        // ValueException, 1 and 2 return null, and 3 throws IllegalStateException. A passing value
        // such as 5 is returned unchanged.
        assertEquals(5, new ValueFilter(5, 0, new Reporter()).withMessage("not positive", positive).evaluate());
        CheckedValue failed = new ValueFilter(-1, 0, new Reporter()).withMessage("not positive", positive);
        // After the first failed check, later checks are ignored, so the message still names the
        // first one. The exception's top stack frame must be this test method.
        ValueException error = assertThrows(ValueException.class,
                () -> failed.withMessage("other", value -> false).evaluate());
        assertEquals("not positive value: -1", error.getMessage());
        assertEquals("valueFilterKeepsTheFirstFailureAndActsByKind", error.getStackTrace()[0].getMethodName());
        assertNull(new ValueFilter(-1, 1, new Reporter()).withMessage("x", positive).evaluate());
        assertNull(new ValueFilter(-1, 2, new Reporter()).withMessage("x", positive).evaluate());
        assertThrows(IllegalStateException.class,
                () -> new ValueFilter(-1, 3, new Reporter()).withMessage("x", positive).evaluate());
    }
}
