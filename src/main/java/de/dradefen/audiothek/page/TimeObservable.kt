/*
 * Data-binding observable whose timestamp a coroutine resets to the current time and broadcasts
 * every three seconds.
 */
package de.dradefen.audiothek.page

import androidx.databinding.BaseObservable
import kotlinx.coroutines.delay

class TimeObservable(
    var time: Long
) : BaseObservable() {

    // every repeat, send a property changed signal
    suspend fun startUpdater() {
        // Runs until the calling coroutine is cancelled, with delay as the point where
        // cancellation takes effect.
        while (true) {
            delay(3000)
            time = System.currentTimeMillis()
            notifyChange()
        }
    }
}
