/*
 * A ReplyHandler subtype with no members of its own; construction is delegated entirely to the
 * superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthSignInReply extends ReplyHandler {
    public AuthSignInReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
