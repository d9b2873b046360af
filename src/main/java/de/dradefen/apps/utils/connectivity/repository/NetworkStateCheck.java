/*
 * Adapts the network-lost callback to a one-argument Kotlin function. It casts the argument to
 * Network and passes it, with the captured cache and scope, to
 * ConnectivityStateProviderImpl$isConnected$1.onNetworkLost. No provider is captured here.
 */
package de.dradefen.apps.utils.connectivity.repository;

import android.net.Network;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import unnamed.StartTarget;

public final class NetworkStateCheck implements Function1 {
    
    public final ConcurrentHashMap cache;
    public final StartTarget scope;


    public NetworkStateCheck(StartTarget scope, ConcurrentHashMap cache) {
        this.cache = cache;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object network) {
        return ConnectivityStateProviderImpl$isConnected$1.onNetworkLost(cache, scope, (Network) network);
    }
}
