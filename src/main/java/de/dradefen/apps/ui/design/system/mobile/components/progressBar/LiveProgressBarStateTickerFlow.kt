/*
 * Turns a live progress bar's progress into a flow that emits the current value every tick
 * milliseconds while the collector is active.
 */
package de.dradefen.apps.ui.design.system.mobile.components.progressBar

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal fun LiveProgressBarState.tickerFlow(tick: Long): Flow<Float> = flow {
    while (currentCoroutineContext().isActive) {
        emit(progress.value)

        // The value is emitted before the wait, so the first one arrives at once.
        delay(tick)
    }
}
