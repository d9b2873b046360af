package unnamed

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import kotlinx.coroutines.flow.Flow

/** The ids of the user's favourite publishers, again on each change. */
class FavoritePublisherIdsUseCase(@JvmField val repository: PublisherUserPreferencesRepository) : FavoritePublishersUseCase {
    @Suppress("UNCHECKED_CAST")
    fun favoritePublisherIds() = repository.localDataSource.observePublishers() as Flow<List<PublisherId>>

    operator fun invoke() = favoritePublisherIds()

    override fun observe() = favoritePublisherIds()
}
