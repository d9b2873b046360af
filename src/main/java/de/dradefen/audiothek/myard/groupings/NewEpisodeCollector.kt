/*
 * Combines each list of show timestamps from upstream with the subscribed program sets and the
 * last-seen map given at construction, and emits a PageLoaded holding NewEpisodeData.
 * subscribedShows must be a PageLoaded whose data is a List of ProgramSet; otherwise every
 * emission fails on the cast.
 */
package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlin.time.Instant
import unnamed.NewEpisodeData
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.ShowTimestamp
import unnamed.UrlUtils
import kotlinx.coroutines.flow.FlowCollector

class NewEpisodeCollector(
    val upstream: FlowCollector<Any?>,
    val subscribedShows: PageState,
    val lastSeen: Map<UrlUtils, Instant>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val lastPublishedAt = value as List<ShowTimestamp>
        val programSets = (subscribedShows as PageLoaded).data as List<ProgramSet>

        // If a showId appears more than once, associate keeps the last timestamp.
        val cadenceById = lastPublishedAt.associate { t -> UrlUtils(t.showId) to t.timestamp }

        // Shows whose last-seen time is later than their stored timestamp
        val newlySeenIds = buildMap {
            lastSeen.entries.forEach { (url, lastSeen) ->
                val cadence = cadenceById[url]
                // Example: a stored timestamp of 10:00 and a last-seen time of 11:00 marks the id.
                // Equal times, and ids with no timestamp, are not marked.
                if (cadence != null && lastSeen > cadence) {
                    put(url, lastSeen)
                }
            }
        }.keys

        upstream.emit(PageLoaded(NewEpisodeData(lastPublishedAt, programSets, newlySeenIds)))
    }
}
