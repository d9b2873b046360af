/*
 * Records a tracked page action for a program set and ends its subscription. The unsubscribe call
 * runs in the given coroutine scope, while the UI event and the tracking with the source label
 * follow directly.
 */
package de.dradefen.audiothek.interactions.program

import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.page.PageTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import qf.BookmarkState
import xd.SubscriptionApi
import yb.UIEvents
import z4.ModelMapper

class ProgramSetDetailInteractionUseCase(
    private val subscriptionInteractor: SubscriptionApi,
    private val scope: CoroutineScope
) {

    fun openPage(item: ProgramSet, source: String) {
        val programSetState = BookmarkState("Sendung", item.title)
        // Without an id, the state is tracked with only its type and title.
        item.id?.let { programSetId ->
            programSetState.apply {
                id = ModelMapper.toList(programSetId)
            }
        }
        PageTracker.trackAction(programSetState, item, source)
    }

    fun unsubscribe(model: ProgramSet) {
        // This is launched without waiting, so the UI event and tracking below run before the
        // unsubscribe call finishes.
        scope.launch {
            subscriptionInteractor.unsubscribe(model.id)
        }
        UIEvents.handler.onUnsubscribed(model)
        openPage(model, "Abo beenden")
    }
}
