/*
 * Colours the status bar for the player while a teaser is shown, and resets it otherwise.
 */
package de.dradefen.audiothek

import de.briritra.ardplayer.lib.model.ColorScheme
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun MainActivity.setupPlayerStatusBarColor(hasTeaser: Boolean) = if (hasTeaser) {
    // Suspends until a player appears. The flag is true unless its preferred scheme is LIGHT; with
    // no preferred scheme it falls back to DARK in light mode and LIGHT otherwise. The flag is
    // false if no player arrives.
    statusBarController.applyStatusBarColor(
        window,
        ardPlayerProvider.playerFlow.firstOrNull { it != null }?.let {
            (it.mc?.ui?.theme?.preferredColorScheme
                ?: if (it.getLightMode()) ColorScheme.DARK else ColorScheme.LIGHT
            ) != ColorScheme.LIGHT
        } ?: false, "PLAYER"
    )
} else {
    statusBarController.resetStatusBarColor(window, "PLAYER")
}
