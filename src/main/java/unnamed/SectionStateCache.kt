package unnamed

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

/** The key of a list section's teasers on a page: the section's id. */
data class GroupId(val id: String)

/** Whether this list section is [other] (the same id); false when there is none. */
fun SquareGridTeaserWidget.sameSection(other: SquareGridTeaserWidget?): Boolean = other != null && id == other.id

/** Keeps each list section's teaser flow across page states, so a section is loaded once, not on every new state. */
class SectionStateCache {
    private val states = mutableMapOf<GroupId, Flow<PagingData<Teaser>>>()

    fun statesFor(
        sections: List<SquareGridTeaserWidget>,
        load: (SquareGridTeaserWidget) -> Flow<PagingData<Teaser>>,
    ): Map<GroupId, Flow<PagingData<Teaser>>> = synchronized(states) {
        sections.associate { section -> GroupId(section.id).let { it to states.getOrPut(it) { load(section) } } }
    }
}
