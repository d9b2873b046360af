package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** What a blank search term yields: no page states at all. */
object SearchEmptyResult : Flow<PageState> by emptyFlow()

/** How long the typed term must rest before its suggestions are looked up, in milliseconds. */
const val SEARCH_DEBOUNCE = 300L
