/*
 * A ReplyHandler subtype that passes both constructor arguments to its parent and adds no
 * behavior.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class ResolveSignInReply extends ReplyHandler {
    public ResolveSignInReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
