package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The car service's (and the activity's) way to the player: connecting binds the player's service, whose player then stands in the app's holder. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ArdPlayerServiceConnectorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun connectingBringsTheServicesPlayerIntoTheHolder(): Unit = runBlocking {
        val service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val intent = Intent(context, ArdPlayerService::class.java)
        // Robolectric runs no service on bind: the binder comes from the service built above.
        val binder = service.get().onBind(intent) as PlayerBinder
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(context, ArdPlayerService::class.java), binder)
        val telemetry = PlayerTelemetry()
        val connector = ArdPlayerServiceConnector(context, ArdPlayerProvider(), telemetry)

        connector.connect()
        shadowOf(Looper.getMainLooper()).idle()

        val player = connector.awaitPlayer()
        assertSame(binder.player, player)
        // The bound player had no layout of its own: it gets the telemetry's.
        assertSame(telemetry.store, player.layoutController)
        service.destroy()
    }
}
