package de.dradefen.apps.ui.tooltips

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.first
import unnamed.BalloonEntry
import unnamed.BalloonHostLocals
import unnamed.TooltipColors
import unnamed.TooltipHostLocals
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// Fixed 500 ms animation time. Content padding is 15 and the close button size is 24.
val animationDuration = 500.milliseconds
const val contentPadding = 15.0F
const val closeButtonSize = 24.0F

// The wait before a tooltip takes its turn (the tree gives no value: the animation's time).
private val TooltipDelay = animationDuration

class TooltipDismissAction(
    private val currentOnDismiss: State<() -> Unit>,
) : () -> Unit {
    /**
     * Reads the State at call time, so the latest onDismiss runs, not the one current at
     * registration.
     */
    override operator fun invoke() {
        currentOnDismiss.value.invoke()
    }
}

/** The tooltip's state has no dismiss listener: its change from shown to hidden is the dismissal. */
private suspend fun registerDismissListener(
    tooltipState: TooltipState,
    currentOnDismiss: State<() -> Unit>,
) {
    snapshotFlow { tooltipState.transition.targetState }.dropWhile { !it }.first { !it }
    TooltipDismissAction(currentOnDismiss)()
}

private suspend fun showTooltip(
    ardTooltipHostState: ArdTooltipHostState,
    tooltipState: TooltipState,
) {
    // The wait happens before queueing, so it can overlap another tooltip's turn.
    delay(TooltipDelay)
    // A persistent tooltip's show suspends until it is dismissed, so the next tooltip waits its turn.
    ardTooltipHostState.enqueue { tooltipState.show() }
}

/** The tooltip's body: its text, then the close button, which dismisses the tooltip. */
@Composable
fun TooltipCloseButton(text: String, onClose: () -> Unit, modifier: Modifier = Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The text and icon tint switch with the dark theme. Both use the same color, so they
        // always match.
        val contentColor = if (isSystemInDarkTheme()) Color(0xFF163259) else Color.White
        Text(text, color = contentColor)
        // The close icon sits 15 from the text on its left and is 24 square.
        Icon(
            painterResource(IconsR.drawable.ic_close),
            stringResource(R.string.onboarding_tooltip_close_content_description),
            Modifier.padding(start = contentPadding.dp).size(closeButtonSize.dp).clickable(onClick = onClose),
            tint = contentColor,
        )
    }
}

/**
 * The anchor of a tooltip showing [text]: while [enabled], the tooltip shows at the anchor ([tooltipAlignment]: above
 * or below it) once its turn in [ardTooltipHostState] comes, until it is closed (its close button or back);
 * [callback] hears that it was dismissed.
 */
@Composable
fun ardTooltip(
    text: String,
    callback: () -> Unit,
    tooltipAlignment: TooltipAlignment = TooltipAlignment.TOP,
    // Previews get a standalone host state instead of the provided one.
    ardTooltipHostState: ArdTooltipHostState =
        if (LocalInspectionMode.current) ArdTooltipHostState() else TooltipHostLocals.localHostState.current,
    enabled: Boolean = true,
): Modifier {
    val backgroundColor = if (isSystemInDarkTheme()) TooltipColors.darkBackground else TooltipColors.lightBackground
    val tooltipState = remember { TooltipState(isPersistent = true) }
    // Keeps the latest callback in a state, so running effects call it without being restarted.
    val callbackState = rememberUpdatedState(callback)
    // A disabled tooltip, or any preview, gets a plain modifier.
    if (!enabled || LocalInspectionMode.current) return Modifier
    // Without a BalloonHost around the screen no tooltip can be drawn.
    val host = checkNotNull(BalloonHostLocals.localHost.current) {
        "Modifier.balloon(...) must be used inside a BalloonHost { ... }. Wrap the screen (or the subtree that contains your anchors) in BalloonHost."
    }
    // While the tooltip is showing, back presses dismiss it instead of navigating.
    BackHandler(tooltipState.isVisible) { tooltipState.dismiss() }
    LaunchedEffect(tooltipState) { registerDismissListener(tooltipState, callbackState) }
    LaunchedEffect(Unit) { showTooltip(ardTooltipHostState, tooltipState) }
    val entry = remember(tooltipState, tooltipAlignment) { BalloonEntry(tooltipState, tooltipAlignment) }
    // The body the host draws while the tooltip shows: it fades in and out.
    val body: @Composable () -> Unit = remember(entry, text, backgroundColor) {
        {
            val transition = rememberTransition(tooltipState.transition)
            val alpha by transition.animateFloat({ tween(animationDuration.inWholeMilliseconds.toInt()) }) { if (it) 1f else 0f }
            Surface(
                Modifier.graphicsLayer { this.alpha = alpha },
                RoundedCornerShape(5.dp),
                backgroundColor,
                shadowElevation = TooltipColors.elevation,
            ) {
                TooltipCloseButton(text, { tooltipState.dismiss() }, Modifier.padding(contentPadding.dp))
            }
        }
    }
    SideEffect { entry.content = body }
    // The entry is the host's while the anchor is composed.
    DisposableEffect(host, entry) {
        host.entries += entry
        onDispose { host.entries -= entry }
    }
    return Modifier.onGloballyPositioned { entry.anchor = it.boundsInWindow() }
}
