/*
 * Flattens a ChannelError into the three-element list sent as an error reply.
 */
package unnamed;

import java.util.ArrayList;

public final class ErrorReplies {
    /**
     * The error reply list: code, message, details.
     */
    public static ArrayList wrap(ChannelError error) {
        // The order is fixed as code, message, details. A null message or null details stay as
        // null entries, so the list always has three elements.
        ArrayList reply = new ArrayList(3);
        reply.add(error.code);
        reply.add(error.message);
        reply.add(error.details);
        return reply;
    }
}
