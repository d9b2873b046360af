package de.briritra.ardplayer.lib.impl.cast

import android.content.Context
import com.google.android.gms.cast.CastDevice
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import unnamed.CastSessionConnectedReport
import unnamed.MediaCollection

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
        // The page's cast element: without a cast context (no cast framework here) there is none.
        assertTrue(player.mediaElementFactories.containsKey("CCPlayer"))
        assertNull(player.bridge.getVideoView("CCPlayer"))

        // The page believes it knows one device: the router sends its own list, which is empty.
        router.knownDeviceCount = 1
        assertTrue(router.handleCommand("CastMenu.requestActiveDiscovery", """{"knownCount":"1"}"""))
        idle()
        assertEquals(0, router.knownDeviceCount)

        router.release()
        idle()
        assertNull(player.routerManager)
        assertTrue(player.extensions.isEmpty())
        assertFalse(player.mediaElementFactories.containsKey("CCPlayer"))
        scope.cancel()
    }

    @Test
    fun aReceiverHoldingAnotherMediaCollectionHandsItToThePlayer() {
        val player = ExoArdPlayer(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val router = CastRouterManager(player, scope, context)
        idle()
        player.setMediaCollection(MediaCollection.of("""{"id":"a","item":{"name":"Local"}}"""))
        val channels = router.castMedia
        val receiver = """{"type":"currentMediaCollection","mediaCollection":{"id":"b","item":{"name":"Remote"}}}"""
        // A message that does not decode is dropped.
        channels.onMessageReceived(device(), CastMessageChannels.Cons.mcChannel, "no message")
        assertEquals("a", player.mc?.id)
        assertFalse(channels.remoteMcReceived)

        channels.onMessageReceived(device(), CastMessageChannels.Cons.mcChannel, receiver)
        assertEquals("Remote", player.mc?.item?.name)
        assertTrue(channels.remoteMcReceived)
        router.release()
        scope.cancel()
    }

    @Test
    fun aConnectedSessionTellsThePageTheDeviceItCastsTo() {
        val player = ExoArdPlayer(context)
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        val router = CastRouterManager(player, scope, context)
        idle()
        // The page's commands are held as before its start, to read them.
        player.bufferedCommands = ArrayList()
        // The report the router hands the session's channels: a speaker (audio only) of the first model, no friendly name.
        CastSessionConnectedReport(router, device(model = "Chromecast", version = "2", capabilities = CastDevice.CAPABILITY_AUDIO_OUT))
            .invoke(false)
        idle()
        val event = Json.parseToJsonElement(player.bufferedCommands!!.last { it.first == "sendEvent" }.second!!).jsonObject
        assertEquals("CastConnectionState", event["type"]!!.jsonPrimitive.content)
        assertEquals("chromecast", event["connection"]!!.jsonPrimitive.content)
        val target = event["target"]!!.jsonObject
        assertEquals(router.getMediaRouter().selectedRoute.id, target["id"]!!.jsonPrimitive.content)
        assertEquals("Chromecast 2", target["name"]!!.jsonPrimitive.content)
        assertEquals("Chromecast", target["friendlyName"]!!.jsonPrimitive.content)
        assertEquals("audio", target["type"]!!.jsonPrimitive.content)
        router.release()
        scope.cancel()
    }

    /** A cast device as the framework hands it to a callback (its model, version and capabilities as given, else unset). */
    private fun device(model: String? = null, version: String? = null, capabilities: Int = 0): CastDevice {
        val constructor = CastDevice::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        val defaults = constructor.parameterTypes.mapIndexed { index, type ->
            when (index) {
                3 -> model
                4 -> version
                7 -> capabilities
                else -> when (type) {
                    Int::class.javaPrimitiveType -> 0
                    Boolean::class.javaPrimitiveType -> false
                    else -> null
                }
            }
        }
        return constructor.newInstance(*defaults.toTypedArray()) as CastDevice
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
