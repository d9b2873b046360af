package de.dradefen.apps.ui.tooltips

import androidx.compose.runtime.State
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.d
import kotlinx.coroutines.delay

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
    balloonState: d,
    currentOnDismiss: State<() -> Unit>,
) {
    balloonState.g = TooltipDismissAction(currentOnDismiss)
}

private suspend fun showTooltip(
    ardTooltipHostState: ArdTooltipHostState,
    alignment: TooltipAlignment,
    balloonState: d,
) {
    // The wait happens before queueing, so it can overlap another tooltip's turn.
    delay(TooltipDelay)
    ardTooltipHostState.enqueue {
        when (alignment) {
            TooltipAlignment.TOP -> balloonState.b(BalloonAlign.TOP)
            TooltipAlignment.BOTTOM -> balloonState.b(BalloonAlign.BOTTOM)
        }
    }
}
