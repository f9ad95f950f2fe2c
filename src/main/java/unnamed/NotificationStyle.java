/*
 * Subclasses apply themselves to a builder holder; the default name is this base class's name.
 */
package unnamed;

/**
 * A notification style: applies itself to a builder and names itself.
 */
public abstract class NotificationStyle {
    public abstract void apply(NotificationBuilderHolder holder);

    public String getStyleName() {
        return NotificationStyle.class.getName();
    }
}
