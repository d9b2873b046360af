/*
 * Adapts the capabilities-changed callback to a two-argument Kotlin function. Each call casts its
 * arguments to Network and NetworkCapabilities and passes them, with the captured cache, provider
 * and scope, to ConnectivityStateProviderImpl$isConnected$1.onCapabilitiesChanged, returning that
 * result.
 */
package de.dradefen.apps.utils.connectivity.repository;

import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;
import unnamed.StartTarget;

public final class NetworkCapabilitiesChangeHandler implements Function2 {
    
    public final ConcurrentHashMap cache;
    public final ConnectivityStateProviderImpl provider;
    public final StartTarget scope;

    public NetworkCapabilitiesChangeHandler(StartTarget scope, ConnectivityStateProviderImpl provider, ConcurrentHashMap cache) {
        this.cache = cache;
        this.provider = provider;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object network, Object capabilities) {
        return ConnectivityStateProviderImpl$isConnected$1.onCapabilitiesChanged(cache, provider, scope, (Network) network, (NetworkCapabilities) capabilities);
    }
}
