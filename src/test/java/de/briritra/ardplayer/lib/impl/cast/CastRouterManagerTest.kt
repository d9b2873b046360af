package de.briritra.ardplayer.lib.impl.cast

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The cast router on a machine without cast devices: it runs with the app's options, finds none, and lets go on release. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CastRouterManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun theRouterRunsAndFindsNoDevice() {
        val player = ExoArdPlayer(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        idle()

        val router = CastRouterManager(player, scope, context)
        idle()
        // The options provider the manifest names is found, so the router joins the player.
        assertSame(router, player.routerManager)
        assertTrue(player.extensions.contains(router))
        assertEquals("YOUR_CAST_RECEIVER_APP_ID", router.getCastOptions()!!.receiverApplicationId)

        // The page believes it knows one device: the router sends its own list, which is empty.
        router.knownDeviceCount = 1
        assertTrue(router.handleCommand("CastMenu.requestActiveDiscovery", """{"knownCount":"1"}"""))
        idle()
        assertEquals(0, router.knownDeviceCount)

        router.release()
        idle()
        assertNull(player.routerManager)
        assertTrue(player.extensions.isEmpty())
        scope.cancel()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
