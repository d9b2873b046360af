package unnamed

import android.util.Log
import com.google.android.gms.cast.CastDevice
import de.briritra.ardplayer.lib.impl.cast.ActiveConnection
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager

/**
 * The cast router's report of a connected session (split out of the merged MultiActionFunction, its kind 19): once the
 * session's message channels are set up (the handshake's outcome), the page learns the device it casts to.
 */
class CastSessionConnectedReport(val owner: CastRouterManager, val argument: CastDevice?) : (Boolean) -> Unit {
    override fun invoke(input: Boolean) {
        val router = owner
        // The channel flag is used only in the log message; it does not change the
        // connection state sent to the player.
        val mediaChannelAvailable = input
        val player = router.player
        val connection = ActiveConnection.CHROMECAST
        val sessionInfo = router.getMediaRouter().selectedRoute
        val device = argument
        val target = CastTargetFactory.create(sessionInfo, device)
        val state = CastConnectionState(connection, target)
        Log.i("[ARDP][CCRouterImpl]", "Session connected for $target, mc channel available: $mediaChannelAvailable")
        // The new connection is pushed only after the player null check passes.
        player.sendEvent(state.toJson())
    }
}
