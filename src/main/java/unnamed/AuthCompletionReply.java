/*
 * A ReplyHandler subtype that adds nothing: the wrapped list and the channel reply go straight to
 * the superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthCompletionReply extends ReplyHandler {
    public AuthCompletionReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
