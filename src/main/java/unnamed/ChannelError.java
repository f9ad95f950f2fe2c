/*
 * A CallError subtype used for channel replies; it adds no fields, and ErrorReplies flattens it.
 */
package unnamed;

/**
 * An error sent back over a channel.
 */
public final class ChannelError extends CallError {
    public ChannelError(String code, String message, Object details) {
        super(code, message, details);
    }
}
