package de.dradefen.audiothek.data.permanentlivestream.repository

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import unnamed.AppLoggers
import unnamed.PageLoaded
import unnamed.PermanentLivestream
import unnamed.PublisherAssetId
import unnamed.logThrowable

/**
 * Favourite teasers and livestreams come from separate remote sources, while favourite publisher
 * ids come from local preferences.
 */
public class PermanentLivestreamRepositoryImpl(
    private val preferences: PublisherUserPreferencesLocalDataSource,
    private val networkDataSource: PermanentLivestreamRemoteDataSourceImpl,
private val teaserDataSource: TeaserRemoteDataSource,
) : PermanentLivestreamRepository {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getFavoriteTeasers() =
        preferences.favoritePublisherIds.flatMapLatest { ids ->
            // An empty favourite list needs no request.
            if (ids.isEmpty()) {
                flowOf(PageLoaded(emptyList()))
            } else {
                teaserDataSource.getTeasers(ids)
            }
        }

    /**
     * Returns an empty list when no ids are given and null when the fetch fails, so callers can
     * tell "nothing to show" from "failed".
     */
    private suspend fun getPermanentLivestreamsFromNetwork(
        publisherAssetIds: List<PublisherAssetId>
    ): List<PermanentLivestream>? {
        if (publisherAssetIds.isEmpty()) return listOf()
        return try {
            networkDataSource.get(publisherAssetIds.map { it.id }).map {
                PermanentLivestream(
                    id = it.id,
                    title = it.title,
                    imageUrl = it.imageUrl,
                    mediaCollection = it.mediaCollection,
                    shareUrl = it.shareUrl,
                    publicationServiceId = it.publicationServiceId,
                    publicationServiceName = it.publicationServiceName,
                    trackingData = it.trackingData
                )
            }
        } catch (cause: Throwable) {
            AppLoggers.default.logThrowable(
                cause = cause,
                message = "Failed to fetch livestreams for $publisherAssetIds: ${cause.message}",
            )
            // Null stands for a failed fetch.
            null
        }
    }
}
