/*
 * Sends a shortcut-created positive event for every broadcast this receiver gets.
 */
package de.dradefen.audiothek.review

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.functionality.app.review.entities.PositiveEvent
import javax.inject.Inject

@AndroidEntryPoint
class ShortcutPinnedReceiver : Hilt_ShortcutPinnedReceiver() {
    companion object {
        const val defaultValue = 0
    }
    @Inject
    lateinit var positiveEventReporter: PositiveEventSource

    override fun onReceive(context: Context?, intent: Intent?) {
        // Hilt's base class injects fields in this call, so it must run before
        // positiveEventReporter is read.
        super.onReceive(context, intent)
        // trySend never suspends, and its result is ignored, so an event the channel refuses is
        // not delivered.
        positiveEventReporter.channel.trySend(PositiveEvent.SHORTCUT_CREATED)
    }
}
