/*
 * Holds the latest network type; setNetworkType overwrites it without checks.
 */
package unnamed;

/**
 * Keeps the type of the network in use.
 */
public final class NetworkCallbackHolder {
    public int networkType;

    public final void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
