package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.bottomGradient
import dev.chrisbanes.haze.HazeState

/** The bottom bar's frame (NavigationBarScaffold, which stood nowhere), as AppNavigationBar.NavigationBar lays out its tabs. */
object NavigationBarScaffold {
    /** [content] over the bar's gradient of [hazeState], moved down by [offset] pixels inside [modifier]'s frame. */
    @JvmStatic
    @Composable
    fun layout(hazeState: HazeState, modifier: Modifier, offset: Int, content: @Composable () -> Unit) {
        Box(modifier) {
            Box(bottomGradient(Modifier.offset { IntOffset(0, offset) }, hazeState)) { content() }
        }
    }
}
