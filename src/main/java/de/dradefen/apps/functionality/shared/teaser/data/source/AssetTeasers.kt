/*
 * Requests teasers for the given audio items from the remote API, sending each item's value as an
 * asset ID and asking for all embedded data.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded

import unnamed.AudioItem
import retrofit2.Response
import unnamed.TeaserNetwork

suspend fun TeaserRemoteDataSource.loadTeasersByAssetIds(
    assetIds: List<AudioItem>
): Response<List<TeaserNetwork>> {
    return api.loadTeasersByAssetIds(
        assetIds = assetIds.map { it.value },
        embedded = Embedded.all,
    )
}
