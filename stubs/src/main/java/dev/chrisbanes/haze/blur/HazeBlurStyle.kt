// Stand-in for the blur style of Haze's later blur module (package dev.chrisbanes.haze.blur; the served Haze 1.7.2 has
// no blur style and its blur module is not served): only the members the app calls. A style keeps what its block
// writes; LocalHazeBlurStyle provides it to the blur effects of the content.
package dev.chrisbanes.haze.blur

import androidx.compose.runtime.staticCompositionLocalOf

/** The blur-specific writes of a [HazeBlurStyle] block. */
interface HazeBlurStyleScope {
    /** Enables or disables the blur pass. */
    fun blurEnabled(enabled: Boolean)
}

/** A blur style: whether its blur pass is on. */
class HazeBlurStyle(val blurEnabled: Boolean)

/** The style that [block] writes (blur on unless it turns it off). */
fun HazeBlurStyle(block: HazeBlurStyleScope.() -> Unit): HazeBlurStyle {
    var on = true
    object : HazeBlurStyleScope {
        override fun blurEnabled(enabled: Boolean) {
            on = enabled
        }
    }.block()
    return HazeBlurStyle(on)
}

/** The blur style inherited by the blur effects of its content. */
val LocalHazeBlurStyle = staticCompositionLocalOf { HazeBlurStyle(true) }
