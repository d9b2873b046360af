package unnamed

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import kotlinx.coroutines.flow.Flow

/** The livestreams the user liked among the publishers, again on each change. */
class FavoritePublisherLivestreamIdsUseCase(@JvmField val repository: PublisherUserPreferencesRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<List<AssetSourceImpl>> = repository.localDataSource.observePublisherIds() as Flow<List<AssetSourceImpl>>
}
