package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.HistoryEntryNetwork

import unnamed.HistoryEntry
import retrofit2.Response as Result2
import unnamed.TeaserSourceItem

suspend fun TeaserRemoteDataSource.loadRecentAssetTeasers(
    historyEntries: List<HistoryEntry>
): Result2<List<TeaserSourceItem>> {
    return api.loadRecentTeasers(
        historyEntries = historyEntries.map { HistoryEntryNetwork(it.assetId, false) },
        embedded = Embedded.all,
    )
}
