package unnamed

/** The search's episode list: loading, failed with its [SearchItemsError.reason], or the episodes loaded so far ([ListState]). */
interface SearchItemsUiState

object SearchItemsLoading : SearchItemsUiState

data class SearchItemsError(@JvmField val reason: ErrorCause) : SearchItemsUiState
