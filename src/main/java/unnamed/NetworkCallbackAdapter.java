package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Forwards network events to optional callback fields. An unset field means the event is ignored.
 */
public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public de.dradefen.apps.utils.connectivity.repository.OnNetworkAvailable availableCallback;
    public de.dradefen.apps.utils.connectivity.repository.OnCapabilitiesChanged capabilitiesCallback;
    public de.dradefen.apps.utils.connectivity.repository.OnNetworkLost lostCallback;

    @Override
    public final void onAvailable(Network network) {
        // Arguments must be non-null, and the base class is called before forwarding.
        network.getClass();
        super.onAvailable(network);
        // The field is read once into a local, so reassigning it between the check and the call
        // cannot leave a null to invoke.
        de.dradefen.apps.utils.connectivity.repository.OnNetworkAvailable onNetworkAvailable = this.availableCallback;
        if (onNetworkAvailable != null) {
            onNetworkAvailable.invoke(network);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        super.onCapabilitiesChanged(network, networkCapabilities);
        de.dradefen.apps.utils.connectivity.repository.OnCapabilitiesChanged onCapabilitiesChanged = this.capabilitiesCallback;
        if (onCapabilitiesChanged != null) {
            onCapabilitiesChanged.invoke(network, networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        super.onLost(network);
        de.dradefen.apps.utils.connectivity.repository.OnNetworkLost onNetworkLost = this.lostCallback;
        if (onNetworkLost != null) {
            onNetworkLost.invoke(network);
        }
    }
}
