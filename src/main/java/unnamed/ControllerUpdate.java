/*
 * Immutable wrapper that carries a single untyped value to a controller's dispatcher.
 */
package unnamed;

/**
 * An update for a controller.
 */
public final class ControllerUpdate {
    public final Object value;

    public ControllerUpdate(Object value) {
        this.value = value;
    }
}
