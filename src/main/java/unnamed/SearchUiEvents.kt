package unnamed

/** The search screen's events beside the query, the suggestion and the speech result. */
data object OnClearHistory : QueryEvent

data class OnRemoveHistoryEntry(val entry: String) : QueryEvent

data object OnSearchAction : QueryEvent

data object OnRetry : QueryEvent

data class OnPriorityEntityChange(val priorityEntity: Boolean) : QueryEvent

data object OnBackPressed : QueryEvent

data class OnAssetClick(val assetId: String) : QueryEvent

data class OnProgramSetClick(val programSetId: String) : QueryEvent

data class OnShowClick(val showId: String) : QueryEvent

/** The episodes group's "see all": the whole list of episodes found for the term. */
data class OnShowAllItemsClick(val query: String) : QueryEvent

/** Where the search screen leads: a suggested page, an episode, a program set, a show. */
data class EntityDestination(val id: String)

data class AssetDestination(val assetId: String)

data class ProgramSetDestination(val programSetId: String)

data class ShowDestination(val showId: String)
