/*
 * Reports as a Flow of Booleans whether any known network is validated. Each collection of
 * isConnected registers its own network callback and keeps its own map from network hash code to
 * validated flag. The map is seeded from the active network, then updated as networks appear, are
 * lost or change capabilities. After every change the whole map is reduced to a single Boolean and
 * sent. The callback is unregistered when collection ends. connectionState shares a settled copy
 * of this stream, and each newly available network also signals the conflated retry channel.
 */
package de.dradefen.apps.utils.connectivity.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.NetworkCallbackAdapter

@OptIn(FlowPreview::class)
class ConnectivityStateProviderImpl(
    private val context: Context,
) : ConnectivityStateProvider {

    /**
     * The system service is looked up on first use; a null service throws at the !! here.
     */
    private val lazyConnectivityManager: Lazy<ConnectivityManager> =
        lazy { context.getSystemService(ConnectivityManager::class.java)!! }

    /**
     * The same builder instance is reused by every collection of isConnected.
     */
    private val requestBuilder = NetworkRequest.Builder()

    /**
     * Conflated, so only the latest unconsumed signal is kept and sending never suspends.
     */
    private val retryChannel = Channel<Unit>(Channel.CONFLATED)

    override val isConnected: Flow<Boolean> = callbackFlow {
        val networkMap = ConcurrentHashMap<Int, Boolean>()
        val networkState = NetworkCallbackAdapter()
        networkState.apply {
            availableCallback = { network -> onNetworkAvailable(networkMap, network) }
            lostCallback = { network -> onNetworkLost(networkMap, network) }
            capabilitiesCallback = { network, capabilities ->
                onCapabilitiesChanged(networkMap, network, capabilities)
            }
        }

        requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        lazyConnectivityManager.value.registerNetworkCallback(requestBuilder.build(), networkState)

        // initial network check - active network and its capabilities/validation
        lazyConnectivityManager.value.activeNetwork?.apply {
            // Keyed by hashCode like the callbacks, so a later callback for this network
            // overwrites the seed; missing capabilities count as not validated.
            networkMap[hashCode()] = lazyConnectivityManager.value.getNetworkCapabilities(this)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false
        }

        // Emits the first state without waiting for a callback; with no active network the map is
        // empty and false is sent.
        updateChannel(networkMap)

        awaitClose { lazyConnectivityManager.value.unregisterNetworkCallback(networkState) }
    }

    /**
     * isConnected settled for 500 ms, repeated equal states dropped, shared in a background scope;
     * a new collector gets the last state at once.
     */
    val connectionState: SharedFlow<Boolean> = isConnected
        .debounce(500L)
        .distinctUntilChanged()
        .shareIn(CoroutineScope(Dispatchers.Default + SupervisorJob()), SharingStarted.Lazily, replay = 1)

    private fun ProducerScope<Boolean>.onNetworkLost(
        networkMap: ConcurrentHashMap<Int, Boolean>,
        network: Network,
    ) {
        // Dropping the last validated network makes the next emission false.
        networkMap -= network.hashCode()
        updateChannel(networkMap)
    }

    private fun ProducerScope<Boolean>.onNetworkAvailable(
        networkMap: ConcurrentHashMap<Int, Boolean>,
        network: Network,
    ) {
        // send suspends, so it runs in its own coroutine because the callback itself is not
        // suspending.
        launch { retryChannel.send(Unit) }
        networkMap[network.hashCode()] =
            lazyConnectivityManager.value.getNetworkCapabilities(network)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ?: false

        updateChannel(networkMap)
    }

    private fun ProducerScope<Boolean>.onCapabilitiesChanged(
        networkMap: ConcurrentHashMap<Int, Boolean>,
        network: Network,
        capabilities: NetworkCapabilities,
    ) {
        // Validation is read from the capabilities passed to the callback.
        networkMap[network.hashCode()] =
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        updateChannel(networkMap)
    }

    private fun ProducerScope<Boolean>.updateChannel(networkMap: ConcurrentHashMap<Int, Boolean>) {
        // Each update runs in a new coroutine, so the callback never blocks, and the map is read
        // when that coroutine runs.
        launch {
            val activeNetwork = if (networkMap.isNotEmpty()) {
                // Example: entries {A: false, B: true} give true; only all-false entries give
                // false.
                networkMap.map { it.value }.any { it }
            } else {
                false
            }

            send(activeNetwork)
        }
    }
}
