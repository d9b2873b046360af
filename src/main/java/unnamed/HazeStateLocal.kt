package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import dev.chrisbanes.haze.HazeState

/** The activity's haze state, which the bars' gradients blur, provided by MainActivity's content. */
object HazeStateLocal {
    @JvmField
    val KEY = staticCompositionLocalOf<HazeState> { error("No HazeState provided") }
}
