package unnamed

import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.domain.usecases.livestream.TeasersFlow
import kotlinx.coroutines.flow.Flow

/** The teasers of the livestreams the user liked among the publishers (the repository's), loaded again when the likes change. */
class PageStateHolder(private val repository: PermanentLivestreamRepository) {
    @Suppress("UNCHECKED_CAST")
    fun load(): Flow<PageState> = TeasersFlow(repository.getFavoriteTeasers()) as Flow<PageState>
}
