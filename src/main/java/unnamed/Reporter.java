/*
 * A single shared Object instance whose identity alone serves as the dispatcher's context key.
 */
package unnamed;

/**
 * Holds DISPATCH_KEY, the context key of the task dispatcher.
 */
public final class Reporter {
    public static final Object DISPATCH_KEY = new Object();
}
