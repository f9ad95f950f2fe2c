/*
 * Hands both constructor arguments unchanged to ReplyHandler, adding no behavior.
 */
package unnamed;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;

public final class TotpSecretReply extends ReplyHandler {
    public TotpSecretReply(ArrayList wrapped, BasicMessageChannel.Reply channelReply) {
        super(wrapped, channelReply);
    }
}
