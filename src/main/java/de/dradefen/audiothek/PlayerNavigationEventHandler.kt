/*
 * Turns a player navigation event into a destination and passes it to the activity's UI thread
 * inside an ActivityRunnable. Item and request events both become item navigation to the event's
 * target, and addable-content events become addable-content navigation.
 */
package de.dradefen.audiothek

import unnamed.ActivityRunnable
import unnamed.AddableContentNavigation
import unnamed.AddableContentNavigationEvent
import unnamed.ItemNavigation
import unnamed.ItemNavigationEvent
import unnamed.NavigationEvent as PlayerNavigationEvent
import unnamed.RequestNavigationEvent

class PlayerNavigationEventHandler(private val receiver: MainActivity) {
    suspend operator fun invoke(event: PlayerNavigationEvent) {
        // Any other event type throws NoWhenBranchMatchedException instead of being ignored.
        val destination: Any = when (event) {
            is ItemNavigationEvent -> ItemNavigation(event.target)
            is AddableContentNavigationEvent -> AddableContentNavigation(event.target)
            is RequestNavigationEvent -> ItemNavigation(event.target)
            else -> throw NoWhenBranchMatchedException()
        }
        receiver.runOnUiThread(ActivityRunnable(receiver, destination, 16))
    }
}
