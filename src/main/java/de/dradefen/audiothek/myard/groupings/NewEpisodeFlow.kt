/*
 * A flow that, on each collect, subscribes to the local show-timestamp source and sends every
 * emission through a new NewEpisodeCollector. That collector gets the subscribed-show state and
 * the last-seen map fixed at construction.
 */
package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.functionality.groupings.data.local.ShowTimestampsFlow
import kotlin.time.Instant
import unnamed.PageState
import unnamed.UrlUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewEpisodeFlow(
    val localDataSource: ShowTimestampsFlow,
    val subscribedShows: PageState,
    val lastSeen: Map<UrlUtils, Instant>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        localDataSource.collect(NewEpisodeCollector(collector, subscribedShows, lastSeen))
    }
}
