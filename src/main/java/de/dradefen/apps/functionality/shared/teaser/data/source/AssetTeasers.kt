package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded

import unnamed.AudioItem
import retrofit2.Response as Result2
import unnamed.TeaserNetwork

suspend fun TeaserRemoteDataSource.loadTeasersByAssetIds(
    assetIds: List<AudioItem>
): Result2<List<TeaserNetwork>> {
    return api.loadTeasersByAssetIds(
        assetIds = assetIds.map { it.value },
        embedded = Embedded.all,
    )
}
