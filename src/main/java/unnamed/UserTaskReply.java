/*
 * Passes the wrapped list and channel reply straight to ReplyHandler; no behavior is added.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserTaskReply extends ReplyHandler {
    public UserTaskReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
