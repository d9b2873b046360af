package unnamed

import android.view.Window
import androidx.core.view.WindowCompat
import de.briritra.ardplayer.lib.ArdPlayerLayoutState

/**
 * The status bar's appearance as screens ask for it: each asker (a tag such as "ROOT" or "PLAYER") sets whether it
 * wants a light status bar; the player's wish is in force while the player is expanded, else the last other one.
 */
class StatusBarController {
    private val requests = LinkedHashMap<String, Boolean>()
    private var playerExpanded = false

    fun applyStatusBarColor(window: Window, isLight: Boolean, tag: String) {
        requests.remove(tag)
        requests[tag] = isLight
        update(window)
    }

    fun resetStatusBarColor(window: Window, tag: String) {
        requests.remove(tag)
        update(window)
    }

    fun onPlayerLayoutChanged(window: Window, layoutState: ArdPlayerLayoutState) {
        playerExpanded = layoutState == ArdPlayerLayoutState.EXPANDED
        update(window)
    }

    private fun update(window: Window) {
        val isLight = requests[PLAYER]?.takeIf { playerExpanded }
            ?: requests.entries.lastOrNull { it.key != PLAYER }?.value
            ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isLight
    }

    private companion object {
        const val PLAYER = "PLAYER"
    }
}
