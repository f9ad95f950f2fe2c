/*
 * Adds nothing to ReplyHandler; the class alone marks this reply kind for multi-factor task
 * results.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class MultiFactorTaskReply extends ReplyHandler {
    public MultiFactorTaskReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
