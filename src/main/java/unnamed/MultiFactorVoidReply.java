/*
 * Adds nothing to ReplyHandler; the class alone marks this reply kind for multi-factor calls with
 * no result.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class MultiFactorVoidReply extends ReplyHandler {
    public MultiFactorVoidReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
