/*
 * Suspends the caller until the connectivity service reports an available network.
 */
package de.dradefen.push

internal class AwaitNetworkAction(
    private val networkConnectivityService: NetworkConnectivityService,
) {
    suspend operator fun invoke() {
        networkConnectivityService.awaitNetwork()
    }
}
