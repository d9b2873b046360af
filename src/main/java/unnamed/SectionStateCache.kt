package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The key of a list section's teasers on a page: the section's id. */
data class GroupId(val id: String)

/** Whether this list section is [other] (the same id); false when there is none. */
fun SquareGridTeaserWidget.sameSection(other: SquareGridTeaserWidget?): Boolean = other != null && id == other.id

/**
 * Keeps each list section's teaser flow across page states, so a section is loaded once, not on every new state; a
 * section whose content changed (the page reloaded with other filters) is loaded anew.
 */
class SectionStateCache {
    private val states = mutableMapOf<GroupId, Pair<SquareGridTeaserWidget, Flow<PagingData<Teaser>>>>()

    fun statesFor(
        sections: List<SquareGridTeaserWidget>,
        load: (SquareGridTeaserWidget) -> Flow<PagingData<Teaser>>,
    ): Map<GroupId, Flow<PagingData<Teaser>>> = synchronized(states) {
        sections.associate { section ->
            GroupId(section.id).let { id -> id to (states[id]?.takeIf { it.first == section } ?: (section to load(section)).also { states[id] = it }).second }
        }
    }
}
