/*
 * Decides whether a mobile connection is 5G and stores the result in a NetworkCallbackHolder.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class PermissionHelper {
    /**
     * A 4G (5) connection whose data network is NR is 5G (9). Reading the data network type needs
     * the phone state permission; without it the type stays 4G.
     */
    public static void resolveNetworkType(Context context, NetworkCallbackHolder holder) {
        int networkType = 5;
        // getSystemService may return null, and the check below then keeps the default of 5.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A SecurityException from the query is swallowed, so the code still reaches
        // setNetworkType.
        try {
            if (telephonyManager != null && telephonyManager.getDataNetworkType() == TelephonyManager.NETWORK_TYPE_NR) {
                networkType = 9;
            }
        } catch (SecurityException ignored) {
        }
        // The holder is updated on every call, whether the query succeeded or not.
        holder.setNetworkType(networkType);
    }
}
