/*
 * A ReplyHandler subtype that adds nothing and only forwards its constructor arguments to the
 * superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthResultReply extends ReplyHandler {
    public AuthResultReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
