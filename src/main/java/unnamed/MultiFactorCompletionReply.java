/*
 * Adds nothing to ReplyHandler; the class alone marks this reply kind for multi-factor completion.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class MultiFactorCompletionReply extends ReplyHandler {
    public MultiFactorCompletionReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
