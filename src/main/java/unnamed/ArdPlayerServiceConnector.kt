package unnamed

import android.content.Context
import android.content.Intent
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * How the main activity and the car service reach the app's one player: connecting binds
 * ArdPlayerService (once; it is created if it does not run), whose player then stands in
 * ArdPlayerProvider, and awaitPlayer waits for it there.
 */
class ArdPlayerServiceConnector(
    @JvmField val context: Context,
    @JvmField val playerProvider: ArdPlayerProvider,
    @JvmField val telemetry: PlayerTelemetry,
) {
    private val connection by lazy {
        ServiceConnectionImpl(this, 1).also {
            context.bindService(Intent(context, ArdPlayerService::class.java), it, Context.BIND_AUTO_CREATE)
        }
    }

    fun start() = connect()

    fun connect() {
        connection
    }

    /** Suspends until a player stands in the provider, then returns it. */
    suspend fun awaitPlayer(): ExoArdPlayer = playerProvider.playerFlow.filterNotNull().first()
}
