package unnamed

import android.content.Context
import de.briritra.ardplayer.lib.compose.ArdPlayerColors

/** The player's colours as the context's theme gives them (else their default colours), each read once. */
class PlayerThemeLookupTable(context: Context) {
    val colors: Map<ArdPlayerColors, Int> = ArdPlayerColors.entries.associateWith { it.getFrom(context, null) }
}
