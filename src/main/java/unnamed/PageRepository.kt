package unnamed

import kotlinx.coroutines.flow.Flow

/** The pages of the playout API by id, as load states. */
interface PageRepository {
    fun getPage(pageId: String): Flow<PageState>

    /** The page a page screen opens with [arguments] and its chosen [filters]: the playout page by its id. */
    fun load(arguments: PageArguments, filters: PageStateData = PageStateEmpty): Flow<PageState> = getPage(arguments.pageId)
}
