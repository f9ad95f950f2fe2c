/*
 * Keeps the Flutter MethodChannel result through which the location call is later answered.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * A location call waiting for its answer.
 */
public final class LocationServiceRequest {
    public final MethodChannel.Result result;

    public LocationServiceRequest(MethodChannel.Result result) {
        this.result = result;
    }
}
