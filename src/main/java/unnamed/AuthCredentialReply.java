/*
 * A ReplyHandler subtype with no behaviour of its own: both constructor arguments go unchanged to
 * the superclass.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class AuthCredentialReply extends ReplyHandler {
    public AuthCredentialReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
