/*
 * Opens an install referrer service connection for a producer scope and sends the referrer string
 * into it, or null when setup fails, reading fails or the service disconnects. The connection
 * stays open until the channel closes.
 */
package de.dradefen.audiothek.functionality.onboarding.data.install.referrer

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

class InstallReferrerServiceProducer(
    private val dataSource: InstallReferrerDeepLinkDataSourceImpl,
) {

    suspend fun ProducerScope<String?>.connect() {
        val connection = InstallReferrerClient.newBuilder(dataSource.context).build()
        // Passing this hands the listener the same producer channel that awaitClose waits on.
        val setupListener = ReferrerSetupListener(connection, this)

        connection.startConnection(setupListener)

        // Suspends until the channel closes or is cancelled; any error from endConnection is
        // ignored.
        awaitClose { runCatching { connection.endConnection() } }
    }

    /**
     * A [InstallReferrerStateListener] for a single connection attempt. It sends the install referrer of the
     * connection to [producerScope].
     */
    private inner class ReferrerSetupListener(
        private val connection: InstallReferrerClient,
        private val producerScope: ProducerScope<String?>,
    ) : InstallReferrerStateListener {

        override fun onInstallReferrerSetupFinished(installReferrerSetup: Int) {
            // 0 is the setup result of a valid service connection.
            if (installReferrerSetup == 0) {
                // A failed read becomes null rather than an exception for collectors.
                val referrer = try {
                    connection.installReferrer.installReferrer
                } catch (throwable: Throwable) {
                    null
                }

                // trySend does not suspend, because the callback is not a suspend function.
                producerScope.trySend(referrer)
            } else {
                producerScope.trySend(null)
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            producerScope.trySend(null)
        }
    }
}
