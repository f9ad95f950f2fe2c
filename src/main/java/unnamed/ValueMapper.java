/*
 * A single-method transform from any object to any object.
 */
package unnamed;

public interface ValueMapper {
    Object map(Object obj);
}
