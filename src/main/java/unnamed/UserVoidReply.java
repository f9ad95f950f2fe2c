/*
 * A ReplyHandler subtype with no behavior beyond forwarding both constructor arguments.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserVoidReply extends ReplyHandler {
    public UserVoidReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
