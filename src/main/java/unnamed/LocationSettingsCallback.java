/*
 * Subclasses get the request in onSettingsChecked; pendingRequest is a mutable slot for the
 * request still awaiting the check.
 */
package unnamed;

/**
 * Told when the location settings were checked for its pending request.
 */
public abstract class LocationSettingsCallback {
    public LocationServiceRequest pendingRequest;

    public abstract void onSettingsChecked(LocationServiceRequest request);
}
