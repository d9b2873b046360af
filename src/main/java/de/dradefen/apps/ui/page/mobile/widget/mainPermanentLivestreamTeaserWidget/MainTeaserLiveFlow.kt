/*
 * Turns the upstream state flow into a cold flow: each collect sends its values through a
 * TeaserLiveFilter made from the downstream collector and the teaser.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import unnamed.MainPermanentLivestreamTeaser
import kotlinx.coroutines.flow.FlowCollector

/**
 *  Collects the upstream flow through a [TeaserLiveFilter].
 */
class MainTeaserLiveFlow(
    val upstream: StateFlow<Any?>,
    val visibility: MainPermanentLivestreamTeaser,
) : Flow<Any?> {
    /**
     * Each collection gets its own filter, and since the upstream is a StateFlow this call never
     * returns normally.
     */
    override suspend fun collect(
        collector: FlowCollector<Any?>
    ) = upstream.collect(
        TeaserLiveFilter(collector, visibility)
    )
}
