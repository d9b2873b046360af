// Stand-in for the Compose layer of the Balloon tooltip library (balloon-compose is not served here): only the members
// the app's tooltips call. A balloon's state shows it beside its anchor until it is dismissed; the host draws the showing
// balloons over the screen in the same window (a Compose popup asks for a frame every frame, which the Robolectric
// looper never idles through). No arrow and no animation are drawn.
package com.skydoves.balloon.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat2
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.overlay.BalloonOverlayAnimation
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.first

/** A balloon's colours: the builder's background, none, and the overlay's dim (ARGB values packed as Compose colours). */
object BalloonColors {
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()
    @JvmField val NONE: Long = Color.Unspecified.value.toLong()
    @JvmField val OVERLAY: Long = Color.Black.copy(alpha = 0.5f).value.toLong()
}

/** Space at a balloon's four sides, in dp. */
class BalloonPadding(val left: Float, val top: Float, val right: Float, val bottom: Float)

/** A highlight of the anchor (none is drawn). */
class BalloonHighlight

/** The settings a style is built from (sizes in dp, colours as packed Compose colours). */
class BalloonStyleBuilder {
    @JvmField var cornerRadius = 0f
    @JvmField var arrowWidth = 0f
    @JvmField var arrowHeight = 0f
    @JvmField var arrowPosition = 0.5f
    @JvmField var arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
    @JvmField var color = BalloonColors.DEFAULT
    @JvmField var paddingLeft = 0f
    @JvmField var paddingTop = 0f
    @JvmField var paddingRight = 0f
    @JvmField var paddingBottom = 0f
    @JvmField var marginLeft = 0f
    @JvmField var marginTop = 0f
    @JvmField var marginRight = 0f
    @JvmField var maxWidth = Float.NaN
    @JvmField var animation = BalloonAnimation.NONE
    @JvmField var dismissWhenClicked = false
    @JvmField var dismissWhenTouchOutside = true
}

/** How a balloon looks and closes. The host draws its colour, corners, padding and shadow. */
class BalloonStyle(
    val cornerRadius: Float,
    val arrowSize: Long,
    val arrowPosition: Float,
    val arrowPositionRules: ArrowPositionRules,
    val arrowOrientationRules: ArrowOrientationRules,
    val arrowElevation: Float,
    val color: Long,
    val arrowColor: Long,
    val borderColor: Long,
    val padding: BalloonPadding,
    val margin: BalloonPadding,
    val elevation: Float,
    val width: Float,
    val height: Float,
    val minWidth: Float,
    val maxWidth: Float,
    val animation: BalloonAnimation,
    val highlightAnimation: BalloonHighlightAnimation,
    val highlight: BalloonHighlight,
    val alpha: Float,
    val overlayColor: Long,
    val overlayPadding: BalloonPadding,
    val overlayPaddingColor: Long,
    val overlayAnimation: BalloonOverlayAnimation,
    val dismissWhenClicked: Boolean,
    val dismissWhenTouchOutside: Boolean,
)

/** A balloon: shown at a side of its anchor until dismissed; [onDismiss] hears each dismissal. */
class BalloonState(style: BalloonStyle) {
    val style: MutableState<BalloonStyle> = mutableStateOf(style)
    var isShowing by mutableStateOf(false)
        private set
    var align by mutableStateOf(BalloonAlign.TOP)
        private set
    var onDismiss: (() -> Unit)? = null

    /** Shows the balloon at the [align] side of its anchor; returns once it is dismissed. */
    suspend fun show(align: BalloonAlign) {
        this.align = align
        isShowing = true
        snapshotFlow { isShowing }.first { !it }
    }

    fun dismiss() {
        if (!isShowing) return
        isShowing = false
        onDismiss?.invoke()
    }
}

/** The balloons anchored in a [BalloonHost]'s screen. */
class BalloonHostState {
    val entries = mutableStateListOf<BalloonEntry>()
}

/** A balloon of a [BalloonHostState]: its state, its anchor's bounds in the window, its body. */
class BalloonEntry(val state: BalloonState) {
    var anchor by mutableStateOf(Rect.Zero)
    val content: MutableState<@Composable () -> Unit> = mutableStateOf({})
}

object BalloonHostLocals {
    @JvmField
    val localHost = staticCompositionLocalOf<BalloonHostState?> { null }
}

/**
 * The screen [content] with its balloons drawn over it, in the same window: each while it shows, centred on its anchor
 * (within the screen), above or below it with its arrow's height between.
 */
@Composable
fun BalloonHost(content: @Composable () -> Unit) {
    val host = remember { BalloonHostState() }
    var origin by remember { mutableStateOf(Offset.Zero) }
    Box(Modifier.onGloballyPositioned { origin = it.positionInWindow() }) {
        CompositionLocalProvider(BalloonHostLocals.localHost provides host, content)
        for (entry in host.entries) {
            val state = entry.state
            if (!state.isShowing) continue
            val style = state.style.value
            val shape = RoundedCornerShape(style.cornerRadius.dp)
            // The arrow's size is packed as a Compose size (width, height); the balloon stands its height off the anchor.
            val gap = unpackFloat2(style.arrowSize)
            Box(Modifier.layout { measurable, constraints ->
                val body = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
                layout(body.width, body.height) {
                    val anchor = entry.anchor.translate(-origin)
                    val x = (anchor.center.x - body.width / 2f).roundToInt().coerceIn(0, (constraints.maxWidth - body.width).coerceAtLeast(0))
                    val y = when (state.align) {
                        BalloonAlign.BOTTOM -> anchor.bottom + gap.dp.toPx()
                        else -> anchor.top - body.height - gap.dp.toPx()
                    }
                    body.place(x, y.roundToInt())
                }
            }.shadow(style.elevation.dp, shape).background(Color(style.color.toULong()), shape)
                .padding(style.padding.left.dp, style.padding.top.dp, style.padding.right.dp, style.padding.bottom.dp)) {
                entry.content.value()
            }
        }
    }
}
