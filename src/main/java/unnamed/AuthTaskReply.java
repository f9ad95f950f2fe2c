/*
 * A ReplyHandler subtype that adds nothing; the wrapped list and the channel reply go to the
 * superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthTaskReply extends ReplyHandler {
    public AuthTaskReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
