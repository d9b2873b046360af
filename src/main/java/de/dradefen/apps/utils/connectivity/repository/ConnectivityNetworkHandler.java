/*
 * Adapts the network-available callback to a one-argument Kotlin function. Each call casts its
 * argument to an Android Network and passes it, together with the captured coroutine scope,
 * connection cache and provider, to
 * ConnectivityStateProviderImpl$isConnected$1.onNetworkAvailable, returning whatever that call
 * returns.
 */
package de.dradefen.apps.utils.connectivity.repository;

import android.net.Network;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import unnamed.StartTarget;

public final class ConnectivityNetworkHandler implements Function1 {

    public final StartTarget coroutineScope;
    public final ConcurrentHashMap connectionCache;
    public final ConnectivityStateProviderImpl provider;

    public ConnectivityNetworkHandler(StartTarget coroutineScope, ConnectivityStateProviderImpl provider, ConcurrentHashMap connectionCache) {
        this.coroutineScope = coroutineScope;
        this.connectionCache = connectionCache;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object network) {
        return ConnectivityStateProviderImpl$isConnected$1.onNetworkAvailable(coroutineScope, connectionCache, provider, (Network) network);
    }
}
