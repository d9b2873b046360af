/*
 * Receives telephony display-info changes and passes the owner a reduced network type: 10 when the
 * override network type is 3, 4 or 5, and 5 otherwise.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyCallback$DisplayInfoListener;
import android.telephony.TelephonyDisplayInfo;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback$DisplayInfoListener {

    public final NetworkTypeOwner owner;

    public NetworkTypeListener(NetworkTypeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int networkType = displayInfo.getOverrideNetworkType();
        boolean isOverridden = networkType == 3 || networkType == 4 || networkType == 5;
        // Any other override value, 0 included, maps to 5.
        networkType = isOverridden ? 10 : 5;

        this.owner.setNetworkType(networkType);
    }
}
