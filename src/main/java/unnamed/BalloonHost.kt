// Stands in for the root of the Balloon tooltip library's Compose layer (balloon-compose is not served): it draws the
// showing tooltips over the screen in the same window, beside their anchors.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.tooltips.TooltipAlignment
import kotlin.math.roundToInt

/** The tooltips anchored in a [BalloonHost]'s screen. */
class BalloonHostState {
    val entries = mutableStateListOf<BalloonEntry>()
}

/** A tooltip of a [BalloonHostState]: its state, its side of its anchor, the anchor's bounds in the window, its body. */
class BalloonEntry(val state: TooltipState, val alignment: TooltipAlignment) {
    var anchor by mutableStateOf(Rect.Zero)
    var content by mutableStateOf<@Composable () -> Unit>({})
}

object BalloonHostLocals {
    @JvmField
    val localHost = staticCompositionLocalOf<BalloonHostState?> { null }
}

/**
 * The screen [content] with its tooltips drawn over it, in the same window: each tooltip while it shows, centred on its
 * anchor (within the screen), above or below it with its arrow's 12 between.
 */
@Composable
fun BalloonHost(content: @Composable () -> Unit) {
    val host = remember { BalloonHostState() }
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.onGloballyPositioned { origin = it.positionInWindow() }) {
        CompositionLocalProvider(BalloonHostLocals.localHost provides host, content)
        for (entry in host.entries) {
            if (!entry.state.isVisible) continue
            Box(Modifier.layout { measurable, constraints ->
                val body = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                layout(body.width, body.height) {
                    val anchor = entry.anchor.translate(-origin)
                    val x = (anchor.center.x - body.width / 2f).roundToInt().coerceIn(0, (constraints.maxWidth - body.width).coerceAtLeast(0))
                    val y = when (entry.alignment) {
                        TooltipAlignment.TOP -> anchor.top - body.height - 12.dp.toPx()
                        TooltipAlignment.BOTTOM -> anchor.bottom + 12.dp.toPx()
                    }
                    body.place(x, y.roundToInt())
                }
            }) { entry.content() }
        }
    }
}
