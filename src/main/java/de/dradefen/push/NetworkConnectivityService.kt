package de.dradefen.push

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import unnamed.ChannelNetworkCallback

class NetworkConnectivityService {

    /**
     * Must be set before awaitNetwork, or access throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Matches networks with internet over Wi-Fi or cellular; other transports never emit.
     */
    private val networkRequest by lazy {
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    // flow that returns true if there's an active connection
    private val callbackBuilder: () -> Flow<Boolean> = { callbackFlow {
        val callback = ChannelNetworkCallback(this)

        // register for callbacks
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        manager.registerNetworkCallback(networkRequest, callback)

        // unregister callbacks when we have no listeners left
        awaitClose {
            manager.unregisterNetworkCallback(callback)
        }
    } }

    // suspends until a connection is available
    suspend fun awaitNetwork() {
        // Each call registers its own callback; cancelling after the first true runs awaitClose,
        // unregistering it.
        callbackBuilder().first { it }
    }
}
