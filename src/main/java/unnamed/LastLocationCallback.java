/*
 * Receives either the last known Location or an int error code.
 */
package unnamed;

import android.location.Location;

public interface LastLocationCallback {
    void onLocation(Location location);

    void onError(int code);
}
