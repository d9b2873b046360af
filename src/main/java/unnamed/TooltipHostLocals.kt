package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState

/** The queue in which the tooltips of the app take their turns: the activity's [ArdTooltipHostState], provided by its content. */
object TooltipHostLocals {
    @JvmField
    val localHostState = staticCompositionLocalOf<ArdTooltipHostState> { error("No ArdTooltipHostState provided") }
}
