/*
 * Loads teasers for recently played items from the remote API with all embedded data, returning
 * the raw Retrofit response.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.HistoryEntryNetwork

import unnamed.PlayHistoryItem
import retrofit2.Response
import unnamed.TeaserNetwork

suspend fun TeaserRemoteDataSource.loadRecentAssetTeasers(
    historyEntries: List<PlayHistoryItem>
): Response<List<TeaserNetwork>> {
    // Only each entry's id is sent, and every entry gets false as its second value.
    return api.loadRecentTeasers(
        historyEntries = historyEntries.map { HistoryEntryNetwork(it.id, false) },
        embedded = Embedded.all,
    )
}
