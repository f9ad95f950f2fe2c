/*
 * Carries one result value, which may be null, in a final field.
 */
package unnamed;

/**
 * The result of an operation, as an event.
 */
public final class ResultEvent {
    public final Object result;

    public ResultEvent(Object result) {
        this.result = result;
    }
}
