package unnamed

import de.briritra.ardplayer.lib.AbstractArdPlayer

/**
 * Built by the service factory without arguments; its users reach it through the container.
 * The player sheet's buttons act through it on the player it was added to (AbstractArdPlayer.addListener);
 * before that they do nothing.
 */
class PlayerUiCallbacks {
    var player: AbstractArdPlayer? = null

    /** A button of the sheet: its action name is the page's command. */
    fun onAction(event: PlayerActionEvent) {
        player?.runPlayerCommand(event.action)
    }

    /** Skips forward by the player's skip interval. */
    fun onSkipForward() {
        player?.runPlayerCommand("seekByInterval", true.toString())
    }

    /** Skips back by the player's skip interval. */
    fun onSkipBackward() {
        player?.runPlayerCommand("seekByInterval", false.toString())
    }
}
