/*
 * Forwards both constructor arguments to ReplyHandler and defines nothing of its own.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserUnlinkReply extends ReplyHandler {
    public UserUnlinkReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
