/*
 * A ReplyHandler subtype that only forwards its two constructor arguments.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserSignInReply extends ReplyHandler {
    public UserSignInReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
