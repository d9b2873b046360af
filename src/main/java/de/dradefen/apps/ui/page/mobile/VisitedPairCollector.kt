/*
 * Turns each load state into an optional pair made of a UrlUtils built from the show's link URL
 * and the show's timestamp.
 */
package de.dradefen.apps.ui.page.mobile

import kotlin.time.Instant
import unnamed.DataState
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoadState
import unnamed.ShowDetails
import unnamed.ShowPage
import unnamed.UrlUtils

class VisitedPairCollector(
    private val downstream : FlowCollector<Pair<UrlUtils, Instant>?>
) : FlowCollector<LoadState?> {
    override suspend fun emit(value: LoadState?) {
        val asset: ShowPage? = (value as? DataState)?.data as? ShowPage
        val vc: ShowDetails? = asset?.content as? ShowDetails
        // Stays null unless the state is a DataState holding a ShowPage whose content is
        // ShowDetails; for example, a DataState carrying other data yields null.
        val result: Pair<UrlUtils, Instant>? = vc?.let { details ->
            UrlUtils(details.link.url) to details.timestamp
        }
        // Null results are forwarded too, so downstream receives one value per incoming state.
        downstream.emit(result)
    }
}
