/*
 * Consumes ResultEvent objects, one at a time.
 */
package unnamed;

public interface EventConsumer {
    void accept(ResultEvent event);
}
