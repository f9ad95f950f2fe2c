/*
 * Carries one Flutter MethodChannel.Result, set once at construction.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class MethodResultWrapper {
    public final MethodChannel.Result result;

    public MethodResultWrapper(MethodChannel.Result result) {
        this.result = result;
    }
}
