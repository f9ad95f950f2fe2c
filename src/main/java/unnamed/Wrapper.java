/*
 * Holds one Engine in a field that cannot be reassigned.
 */
package unnamed;

public final class Wrapper {
    public final Engine engine;

    public Wrapper(Engine engine) {
        this.engine = engine;
    }
}
