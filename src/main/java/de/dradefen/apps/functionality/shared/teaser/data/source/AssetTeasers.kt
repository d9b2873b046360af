package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded

import unnamed.AssetId
import retrofit2.Response as Result2
import unnamed.TeaserSourceItem

suspend fun TeaserRemoteDataSource.loadTeasersByAssetIds(
    assetIds: List<AssetId>
): Result2<List<TeaserSourceItem>> {
    return api.loadTeasersByAssetIds(
        assetIds = assetIds.map { it.value },
        embedded = Embedded.all,
    )
}
