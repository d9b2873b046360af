package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import dev.chrisbanes.haze.HazeState

/** The activity's haze state, which the bars' gradients blur (until MainActivity's content provides it, a state of its own). */
object HazeStateLocal {
    @JvmField
    val KEY = staticCompositionLocalOf { HazeState() }
}
