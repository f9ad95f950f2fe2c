/*
 * Immutable holder of one Wrapper reference, fixed at construction.
 */
package unnamed;

public final class Holder {
    public final Wrapper wrapper;

    public Holder(Wrapper wrapper) {
        this.wrapper = wrapper;
    }
}
