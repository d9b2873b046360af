package de.dradefen.apps.functionality.shared.teaser.data.source

import de.dradefen.apps.functionality.shared.playout.api.model.Embedded
import de.dradefen.apps.functionality.shared.playout.api.model.HistoryEntryNetwork
import de.dradefen.apps.functionality.shared.utils.network.rest.statefulRestApiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import unnamed.AudioKey
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.Teaser
import unnamed.TeaserNetwork

/**
 * The teasers the page repository puts into the client widgets of a page: each list once it has loaded; a failed load
 * gives an empty list, so the page still shows.
 */
@Suppress("UNCHECKED_CAST")
private fun Flow<*>.loadedTeasers(): Flow<List<Teaser>> = mapNotNull {
    when (it as PageState) {
        is PageLoaded -> ((it as PageLoaded).data as List<*>).filterIsInstance<Teaser>()
        is PageLoading -> emptyList()
        else -> null
    }
}

/** The teasers of the livestreams with the given ids. */
fun TeaserRemoteDataSource.getFavoriteLivestreamTeasers(livestreamIds: List<String>): Flow<List<Teaser>> =
    getDataTeasersByAssetIds(livestreamIds.map(::AudioKey)).loadedTeasers()

/** The teasers of the loopstreams with the given ids. */
fun TeaserRemoteDataSource.getFavoriteLoopstreamTeasers(loopstreamIds: List<String>): Flow<List<Teaser>> =
    getDataTeasersByAssetIds(loopstreamIds.map(::AudioKey)).loadedTeasers()

/** The teasers of recently played assets, in the order of the ids (assets the server no longer has are left out). */
fun TeaserRemoteDataSource.getTeasers(assetIds: List<String>): Flow<List<Teaser>> =
    statefulRestApiCall({ (it as List<TeaserNetwork>).mediaPairItemsOf() }) {
        api.loadRecentTeasers(assetIds.map { HistoryEntryNetwork(it, false) }, Embedded.all)
    }.flowOn(dispatcher).loadedTeasers()

/** The teasers with their playback progress: no teaser model carries a progress yet, so they come as they are. */
fun TeaserRemoteDataSource.withPlaybackProgress(teasers: List<Teaser>): Flow<List<Teaser>> = flowOf(teasers)
