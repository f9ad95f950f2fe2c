/*
 * currentState starts at the given position, and computeState derives a next state without writing
 * either field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Seeks by offsets: the state is the position, and the state a seek leads to waits in
 * pendingState.
 */
public final class SeekableController {
    public final AtomicReference pendingState = new AtomicReference();
    public Object currentState;

    public SeekableController(long position) {
        this.currentState = position;
    }

    /**
     * The position the request leads to from the state, kept at or above the lower bound.
     */
    public final Object computeState(SeekRequest request, Object state, int lowerBound) {
        // state must hold a Long or the cast fails; e.g. state 5, offset -8, lowerBound 0 gives
        // max(0, -3) = 0, returned boxed as a Long.
        return Math.max(lowerBound, (Long) state + request.offset);
    }
}
