/*
 * Supplies permanent livestream data from two sources. Favourite teasers follow the stored
 * publisher ids, and each new id list replaces the running teaser request. Network livestreams are
 * fetched by id on demand and copied field by field into PermanentLivestream. Fetch failures are
 * logged and reported as null.
 */
package de.dradefen.audiothek.data.permanentlivestream.repository

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import unnamed.AppLoggers
import unnamed.PageLoaded
import unnamed.PermanentLivestream
import unnamed.AssetSourceImpl as PublisherAssetId
import unnamed.logThrowable

internal class PermanentLivestreamRepositoryImpl(
    private val preferences: PublisherUserPreferencesLocalDataSource,
    private val networkDataSource: PermanentLivestreamRemoteDataSourceImpl,
private val teaserDataSource: TeaserRemoteDataSource,
) : PermanentLivestreamRepository, unnamed.StreamUseCase {

    /**
     * flatMapLatest cancels the teaser flow for the previous id list as soon as the preferences
     * emit a new one, so results for outdated favourites stop arriving.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun getFavoriteTeasers() =
        (preferences.observePublisherIds() as Flow<List<PublisherAssetId>>).flatMapLatest { ids ->
            // An empty favourite list needs no request.
            if (ids.isEmpty()) {
                flowOf(PageLoaded(emptyList<Any>()))
            } else {
                // Passes the asset id objects themselves, whereas the network fetch below sends
                // only their id values.
                teaserDataSource.getDataTeasersByAssetIds(ids)
            }
        }

    /**
     * Returns an empty list for no ids and null when the request or mapping throws. Otherwise it
     * returns one PermanentLivestream per returned item, in the order the source gives them.
     */
    suspend fun getPermanentLivestreamsFromNetwork(
        publisherAssetIds: List<PublisherAssetId>
    ): List<PermanentLivestream>? {
        if (publisherAssetIds.isEmpty()) return listOf()
        return try {
            networkDataSource.get(publisherAssetIds.map { it.id }).map {
                PermanentLivestream(
                    it.id,
                    it.title,
                    it.imageUrl,
                    it.mediaCollection,
                    it.shareUrl,
                    it.publicationServiceId,
                    it.publicationServiceName,
                    it.trackingData
                )
            }
        } catch (cause: Throwable) {
            // Cancellation is rethrown so a cancelled caller stops, instead of receiving null like
            // other failures.
            if (cause is CancellationException) throw cause
            AppLoggers.default.logThrowable(
                throwable = cause,
                message = "Failed to fetch livestreams for $publisherAssetIds: ${cause.message}",
            )
            null
        }
    }
}
