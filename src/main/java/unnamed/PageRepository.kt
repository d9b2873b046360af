package unnamed

import kotlinx.coroutines.flow.Flow

/** The pages of the playout API by id, as load states. */
interface PageRepository {
    fun getPage(pageId: String): Flow<PageState>
}
