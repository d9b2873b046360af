/*
 * Turns each refresh state into a loaded page of the teasers given at construction. The list is
 * trimmed when the state is not SignedInState.
 */
package de.dradefen.apps.functionality.shared.page.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoginDestination
import unnamed.PageLoaded
import unnamed.RefreshState
import unnamed.SignedInState

class RecentAssetTeaserLimitEmitter(
    val downstream: FlowCollector<Any?>,
    val teasers: List<Any>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val refreshState = value as RefreshState
        // With five teasers and no sign-in, the page holds four items: the login entry, then three
        // teasers. With no teasers, the page is empty and has no login entry.
        val teaserItems = if (refreshState is SignedInState) {
            teasers
        } else {
            // Otherwise the login entry precedes at most three teasers.
            if (teasers.isEmpty()) emptyList<Any>() else listOf(LoginDestination) + teasers.take(3)
        }

        val loaded = PageLoaded(teaserItems)

        downstream.emit(loaded)
    }
}
