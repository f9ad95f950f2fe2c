/*
 * Passes both constructor arguments unchanged to ReplyHandler and adds no behavior of its own.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class SignInMethodsReply extends ReplyHandler {
    public SignInMethodsReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
