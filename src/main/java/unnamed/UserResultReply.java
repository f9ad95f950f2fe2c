/*
 * Forwards both constructor arguments unchanged to ReplyHandler, adding nothing else.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserResultReply extends ReplyHandler {
    public UserResultReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
