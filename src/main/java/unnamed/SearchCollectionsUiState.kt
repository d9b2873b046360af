package unnamed

/** The search's collections list: loading ([DefaultSink]), failed with its [SearchCollectionsError.cause], or loaded. */
interface SearchCollectionsUiState

data class SearchCollectionsError(@JvmField val cause: ErrorCause) : SearchCollectionsUiState

/** The collections loaded so far as teasers; [isEndOfList] while the next page loads. */
data class SearchCollectionsLoaded(
    @JvmField val collections: List<CollectionTeaser>,
    @JvmField val isEndOfList: Boolean,
) : SearchCollectionsUiState
