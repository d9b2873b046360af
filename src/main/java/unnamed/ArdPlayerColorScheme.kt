package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import de.briritra.ardplayer.lib.compose.ArdPlayerColors

/** Colours set in place of the player's theme colours: an entry wins over the theme (ArdPlayerColors.getFrom). */
class ArdPlayerColorScheme(val colors: Map<ArdPlayerColors, Entry>) {
    class Entry(val color: Color)
}

/** The colours set for the player; none unless provided, so the theme's colours are used. */
val LocalColorScheme = staticCompositionLocalOf<ArdPlayerColorScheme?> { null }
