/*
 * Keeps the label of a PermanentLivestreamTimeLabelStateImpl current. On each pass the loop
 * derives the state from startTime and now, writes the formatted text on the Main dispatcher, and
 * then sleeps until the state would change. It ends after writing the PAST label or when its
 * coroutine is cancelled.
 */
package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream

import kotlin.coroutines.coroutineContext
import kotlin.time.Clock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun PermanentLivestreamTimeLabelStateImpl.runTimeLabelLoop() {
    while (coroutineContext.isActive) {
        val now = Clock.System.now()

        val newState = PermanentLivestreamFormatState.fromStartTime(startTime, now)

        withContext(Dispatchers.Main) {
            label =
                newState.format(startTime = startTime)
        }

        val sleepDuration =
            newState.calculateDurationToNextState(startTime = startTime)
        if (sleepDuration == null) {
            // State has no time limit. Drop out of loop.
            break
        } else {
            // With 15 minutes left, the loop waits 900000 ms, and the next pass yields PAST.
            delay(sleepDuration.inWholeMilliseconds)
        }
    }
}
