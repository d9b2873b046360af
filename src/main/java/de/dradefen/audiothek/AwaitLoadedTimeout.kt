/*
 * Runs the wait for one audio item to become loaded under a five-second limit, so a stalled player
 * or UI state cannot hang the caller.
 */
package de.dradefen.audiothek

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AudioItem

class AwaitLoadedTimeout(private val activity: MainActivity, private val playableId: AudioItem, private val onLoaded: () -> Unit) {
    /**
     * Returns null if the limit expires before onLoaded has run, otherwise Unit.
     */
    suspend operator fun invoke(): Unit? {
        return withTimeoutOrNull(5.toDuration(DurationUnit.SECONDS)) {
            AwaitLoadedBlock(activity, playableId, onLoaded)(this)
        }
    }
}
