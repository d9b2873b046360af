package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

@OptIn(ExperimentalTime::class)
internal suspend fun EventTimeLabelStateImpl.updateTimeLabels() {
    // The state is recomputed on every wake, so an early or late wake still produces the correct
    // label.
    while (currentCoroutineContext().isActive) {
        val now = Clock.System.now()

        // Recalculate the state from the current time
        val currentFormatState = EventStreamFormatState.getState(
            startTime = startTime,
            endTime = endTime,
            now = now
        )

        // label, description and currentState are only written on the main dispatcher.
        withContext(Dispatchers.Main) {
            // Update the UI-facing label based on the recalculated state
            label = currentFormatState.format(
                startTime = startTime
            )

            // Fall back to the visible label when there is no accessibility text
            description = currentFormatState.getAccessibilityFormat(
                startTime = startTime
            )
                ?: label

            visible = currentFormatState == EventStreamFormatState.LIVE_RECENTLY ||
                currentFormatState == EventStreamFormatState.LIVE_LONG
        }

        // This takes its own clock reading, slightly after now. A null result ends the loop, and a
        // non-positive delay returns at once.
        val delayToNextOccurrence = currentFormatState.calculateDurationToNextState(startTime, endTime)
        delayToNextOccurrence ?: return

        delay(delayToNextOccurrence)
    }
}
