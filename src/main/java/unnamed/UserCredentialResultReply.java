/*
 * A ReplyHandler subtype whose constructor forwards both arguments and which adds no behavior.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class UserCredentialResultReply extends ReplyHandler {
    public UserCredentialResultReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
