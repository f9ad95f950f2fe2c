/*
 * One seek step: a signed offset that computeState adds to the current position.
 */
package unnamed;

public final class SeekRequest {
    public final long offset;

    public SeekRequest(long offset) {
        this.offset = offset;
    }
}
