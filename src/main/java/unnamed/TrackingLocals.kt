package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object TrackingLocals {
    /** The teaser tracker of the page screen drawn; none outside it. */
    @JvmField
    val TRACKER = staticCompositionLocalOf<TeaserTracker?> { null }
}
