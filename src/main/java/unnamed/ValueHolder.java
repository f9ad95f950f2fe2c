/*
 * value and delivered are separate, so the current value can run ahead of the last delivered one;
 * delivered starts null.
 */
package unnamed;

/**
 * A value that updates build on; each new value is delivered through the sender.
 */
public final class ValueHolder {
    public Object value;
    public final MessageSender sender;
    public Object delivered;

    public ValueHolder(Object value, MessageSender sender) {
        this.value = value;
        this.sender = sender;
    }
}
