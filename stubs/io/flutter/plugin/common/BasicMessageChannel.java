// Stand-in for Flutter's engine BasicMessageChannel, which no registry serves here: only the
// handler and reply interfaces that the project's code uses.
package io.flutter.plugin.common;

public final class BasicMessageChannel {
    /**
     * These use plain Object, whereas Flutter's are generic in T.
     */
    public interface MessageHandler {
        void onMessage(Object message, Reply reply);
    }

    public interface Reply {
        void reply(Object reply);
    }
}
