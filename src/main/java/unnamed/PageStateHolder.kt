package unnamed

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

/** The teasers of the livestreams the user liked among the publishers, loaded again when the likes change. */
class PageStateHolder(
    private val favoriteLivestreamIds: FavoritePublisherLivestreamIdsUseCase,
    private val teaserSource: TeaserRemoteDataSource,
) {
    @Suppress("UNCHECKED_CAST")
    fun load(): Flow<PageState> =
        favoriteLivestreamIds().flatMapLatest { ids -> teaserSource.getDataTeasersByAssetIds(ids) as Flow<PageState> }
}
