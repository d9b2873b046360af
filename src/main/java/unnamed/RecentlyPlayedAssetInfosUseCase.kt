package unnamed

import de.dradefen.audiothek.functionality.search.data.SearchRepository
import kotlinx.coroutines.flow.Flow

/** The suggestions (stored terms and predictions) for a term being typed. */
class RecentlyPlayedAssetInfosUseCase(private val repository: SearchRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(query: String): Flow<SuggestionsState> = repository.getSearchSuggestions(query) as Flow<SuggestionsState>
}
