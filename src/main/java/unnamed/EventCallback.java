/*
 * A callback that takes one argument of any type.
 */
package unnamed;

public interface EventCallback {
    void invoke(Object obj);
}
