// Stand-in for Flutter's engine MethodChannel, which no registry serves here: only the Result
// interface that the project's code calls.
package io.flutter.plugin.common;

public final class MethodChannel {
    /**
     * This lacks Flutter's notImplemented method.
     */
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);
    }
}
