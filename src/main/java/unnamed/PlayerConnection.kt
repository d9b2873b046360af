package unnamed

import android.app.Application
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer

/**
 * The player's view model: the player that ArdPlayerService handed to ArdPlayerManager (playerView), with the manager's
 * application and sheet controller.
 */
class PlayerConnection(
    application: Application,
    controller: PlayerController,
    @JvmField val playerView: ExoArdPlayer,
) : PlayerViewModelBase(application, controller, playerView)
