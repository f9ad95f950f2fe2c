/*
 * A ReplyHandler subtype with no extra behaviour; both constructor arguments are passed straight
 * to the superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthVoidReply extends ReplyHandler {
    public AuthVoidReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
