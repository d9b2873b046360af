/*
 * ConnectivityManager.NetworkCallback that passes available, capabilities-changed and lost events
 * on to optional Kotlin function fields. A null field turns that event into nothing beyond the
 * base class call, and the fields can be set or swapped after registration because each callback
 * reads them anew.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NetworkCallbackAdapter extends ConnectivityManager.NetworkCallback {
    public Function1<Network, Unit> availableCallback;
    public Function2<Network, NetworkCapabilities, Unit> capabilitiesCallback;
    public Function1<Network, Unit> lostCallback;

    @Override
    public final void onAvailable(Network network) {
        // Null arguments throw NullPointerException here, before the base class or the function
        // field is reached.
        network.getClass();
        super.onAvailable(network);
        // The field is read once into a local, so if another thread sets it to null after the
        // check, the call still has a non-null function.
        Function1<Network, Unit> onNetworkAvailable = this.availableCallback;
        if (onNetworkAvailable != null) {
            onNetworkAvailable.invoke(network);
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        network.getClass();
        networkCapabilities.getClass();
        super.onCapabilitiesChanged(network, networkCapabilities);
        Function2<Network, NetworkCapabilities, Unit> onCapabilitiesChanged = this.capabilitiesCallback;
        if (onCapabilitiesChanged != null) {
            onCapabilitiesChanged.invoke(network, networkCapabilities);
        }
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        super.onLost(network);
        Function1<Network, Unit> onNetworkLost = this.lostCallback;
        if (onNetworkLost != null) {
            onNetworkLost.invoke(network);
        }
    }
}
