/*
 * Supplies one Object through get(), which takes no arguments.
 */
package unnamed;

public interface ObjectSource {
    Object get();
}
