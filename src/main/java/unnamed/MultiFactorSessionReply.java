/*
 * Adds nothing to ReplyHandler; the class alone marks this reply kind for multi-factor sessions.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class MultiFactorSessionReply extends ReplyHandler {
    public MultiFactorSessionReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
