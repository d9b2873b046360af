// The composables of this file stand in the Java half, ArdTooltipKt.java; this half's facade takes another name.
@file:JvmName("ArdTooltipBalloon")

package de.dradefen.apps.ui.tooltips

import androidx.compose.runtime.State
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.compose.BalloonState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

// The wait before a tooltip takes its turn (the tree gives no value: the animation's time, ArdTooltipKt.animationDuration).
private val TooltipDelay = 500.milliseconds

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

private fun registerDismissListener(
    balloonState: BalloonState,
    currentOnDismiss: State<() -> Unit>,
) {
    balloonState.onDismiss = TooltipDismissAction(currentOnDismiss)
}

private suspend fun showTooltip(
    ardTooltipHostState: ArdTooltipHostState,
    alignment: TooltipAlignment,
    balloonState: BalloonState,
) {
    // The wait happens before queueing, so it can overlap another tooltip's turn.
    delay(TooltipDelay)
    ardTooltipHostState.enqueue {
        when (alignment) {
            TooltipAlignment.TOP -> balloonState.show(BalloonAlign.TOP)
            TooltipAlignment.BOTTOM -> balloonState.show(BalloonAlign.BOTTOM)
        }
    }
}

/** The tooltip's effect that hands its dismissals to [currentOnDismiss] (ardTooltip's first effect). */
fun dismissListenerEffect(balloonState: BalloonState, currentOnDismiss: State<() -> Unit>): suspend CoroutineScope.() -> Unit =
    { registerDismissListener(balloonState, currentOnDismiss) }

/** The tooltip's effect that shows it in its turn (ardTooltip's second effect). */
fun showTooltipEffect(ardTooltipHostState: ArdTooltipHostState, alignment: TooltipAlignment, balloonState: BalloonState): suspend CoroutineScope.() -> Unit =
    { showTooltip(ardTooltipHostState, alignment, balloonState) }
