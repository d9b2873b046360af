package unnamed

import android.app.Application
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

/** The player that ArdPlayerService handed to ArdPlayerManager, with the manager's application and sheet controller. */
class PlayerConnection(
    @JvmField val application: Application,
    @JvmField val controller: PlayerController,
    @JvmField val playerView: ExoArdPlayer,
)
