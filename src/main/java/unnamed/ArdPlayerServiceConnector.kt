package unnamed

import android.content.Context
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * How the main activity and the car service reach the app's one player. The player is not in a
 * service of its own: it lives in this process in ArdPlayerProvider, so starting and connecting
 * bind nothing, and awaitPlayer waits for the player sheet to publish the player there.
 */
class ArdPlayerServiceConnector(
    @JvmField val context: Context,
    private val playerProvider: ArdPlayerProvider,
    @JvmField val telemetry: PlayerTelemetry,
) {

    fun start() = connect()

    fun connect() {}

    /** Suspends until a player stands in the provider, then returns it. */
    suspend fun awaitPlayer(): ExoArdPlayer = playerProvider.playerFlow.filterNotNull().first()
}
