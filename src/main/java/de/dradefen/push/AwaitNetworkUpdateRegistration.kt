/*
 * Suspends until the connectivity service reports a network, with the same body as
 * AwaitNetworkAction.
 */
package de.dradefen.push

internal class AwaitNetworkUpdateRegistration(
    private val networkConnectivityService: NetworkConnectivityService,
) {
    suspend operator fun invoke() {
        networkConnectivityService.awaitNetwork()
    }
}
