/*
 * A one-method interface: disposing is the only operation a registration offers.
 */
package unnamed;

/**
 * The registration of a completion node on a job; disposing it removes the node.
 */
public interface CompletionHandle {
    void dispose();
}
