/*
 * The base for channel reply handlers; the subclasses shown only pass both fields through the
 * constructor.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

/**
 * The shape of every reply handler: a reply is built in wrapped and sent through channelReply; an
 * error goes out as the error reply list.
 */
public class ReplyHandler {
    public final ArrayList wrapped;
    public final BasicMessageChannel.Reply channelReply;

    public ReplyHandler(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        this.wrapped = wrapped;
        this.channelReply = channelReply;
    }

    public final void error(ChannelError error) {
        // Sends the wrapped error straight to channelReply, without using anything built in
        // wrapped.
        this.channelReply.reply(ErrorReplies.wrap(error));
    }
}
