/*
 * Three request-and-mapping pairs. Each request lambda calls one loader of the data source only
 * when it is invoked, not when it is built. Each mapping casts the data it is given to a list of
 * network teasers and converts that list with its own conversion.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

import retrofit2.Response
import unnamed.AudioItem
import unnamed.PlayHistoryItem
import unnamed.TeaserNetwork

/** The blocks [TeaserRemoteDataSource] hands statefulRestApiCall: each request, and the mapping of the teasers it gets. */
@Suppress("UNCHECKED_CAST")
internal val publisherButtonTeasersMapping: suspend (Any) -> Any? = { (it as List<TeaserNetwork>).publisherButtonTeasers() }

/**
 * Building this block sends no request; the call happens each time the returned block is invoked.
 */
internal fun TeaserRemoteDataSource.publisherButtonTeasersRequest(): suspend () -> Response<List<TeaserNetwork>> =
    { loadSpecialPublisherTeasers() }

/**
 * The conversion for the teasers loaded by asset id, the same one whose result
 * getFavoriteLivestreamTeasers and getFavoriteLoopstreamTeasers read.
 */
@Suppress("UNCHECKED_CAST")
internal val dataTeasersMapping: suspend (Any) -> Any? = { (it as List<TeaserNetwork>).teasersOf() }

internal fun TeaserRemoteDataSource.dataTeasersRequest(assetIds: List<AudioItem>): suspend () -> Response<List<TeaserNetwork>> =
    { loadTeasersByAssetIds(assetIds) }

/**
 * mediaPairItemsOf is the same conversion that getTeasers applies to recently played teasers.
 */
@Suppress("UNCHECKED_CAST")
internal val recentAssetTeasersMapping: suspend (Any) -> Any? = { (it as List<TeaserNetwork>).mediaPairItemsOf() }

/**
 * The play history entries are passed to the loader as they were given.
 */
internal fun TeaserRemoteDataSource.recentAssetTeasersRequest(entries: List<PlayHistoryItem>): suspend () -> Response<List<TeaserNetwork>> =
    { loadRecentAssetTeasers(entries) }
