/*
 * Checks that ConnectivityStateProviderImpl reports online for a validated network and offline
 * once that network is lost. The shadow ConnectivityManager's active network is marked validated
 * before the provider is built, and the loss goes to the registered callbacks only after the first
 * online value.
 */
package de.dradefen.apps.utils.connectivity.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app counts itself online while a validated network is there, and offline once that network is lost. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ConnectivityStateProviderTest {
    @Test
    fun onlineWithValidatedNetworkOfflineWhenItIsLost() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val manager = context.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork!!
        val validated = ShadowNetworkCapabilities.newInstance()
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(network, validated)

        val provider = ConnectivityStateProviderImpl(context)

        // Bounded waits make a flow that never emits fail the test instead of hanging runBlocking.
        assertTrue(withTimeout(10_000) { provider.connectionState.first() })

        // Every callback the manager holds hears the loss, and the provider's callbacks are among
        // them.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(network) }

        // Skips any further true values and returns at the first false.
        assertFalse(withTimeout(10_000) { provider.connectionState.first { !it } })
    }
}
