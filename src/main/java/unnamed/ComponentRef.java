/*
 * Immutable reference to one AudioComponent, fixed at construction.
 */
package unnamed;

public final class ComponentRef {
    public final AudioComponent component;

    public ComponentRef(AudioComponent component) {
        this.component = component;
    }
}
