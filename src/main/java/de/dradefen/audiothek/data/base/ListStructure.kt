/*
 * Maps flat recycler positions to a section index plus a position inside that section. `Builder`
 * joins non-empty lists into one item list and records where each section starts. `findSection`
 * scans the `sections` list by start position. `getPositionInSection` then subtracts the start and
 * a header row for some section types. `transformPositions` wraps a section-aware callback into a
 * plain position callback.
 */
package de.dradefen.audiothek.data.base

import ac.Section
import android.view.View
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.data.utils.prettyPrint

class ListStructure {

    val sections: MutableList<Section> = ArrayList()

    /**
     * If a position cannot be resolved, a warning is logged and `fn` is not called at all, so
     * callers get no callback for that row.
     */
    fun transformPositions(fn: (Any, View, Int, Int) -> Unit): (Any, View, Int) -> Unit = { item, view, position ->
        val pair = resolvePosition(position)

        if (pair == null) {
            logWarning("ListStructure",
                "Could not resolve recycler position $position in $sections", null)
        } else {
            val sectionIndex = pair.first
            val positionInSection = pair.second

            fn(item, view, sectionIndex, positionInSection)
        }
    }

    /**
     * Returns null for a negative position, for an empty `sections`, or when no offset can be
     * computed. `findSection` runs twice on this path, once here and once inside
     * `getPositionInSection`.
     */
    fun resolvePosition(position: Int): Pair<Int, Int>? {
        val section = findSection(position)
        val sectionIndex = section?.index

        return if (sectionIndex != null) {
            val positionInSection = getPositionInSection(this, position)

            positionInSection?.let { Pair(sectionIndex, it) }
        } else {
            null
        }
    }

    /**
     * Expects `sections` to be in ascending `startPosition` order, with the first section starting
     * at or below any position that is queried. For example, with starts 0, 5 and 9, position 7
     * first fails the check at index 2 and returns `sections[1]`. Any position at or past the last
     * start, even one beyond the item count, maps to the last section.
     */
    fun findSection(position: Int): Section? {
        if (position < 0 || sections.isEmpty()) {
            return null
        }

        for ((index, section) in sections.withIndex()) {
            if (position < section.startPosition) {
                return sections[index - 1]
            }
        }
        return sections.last()
    }

    override fun toString() = "SectionStructure{$sections}"

    class Builder {

        val items = ArrayList<Any>()
        val sectionList = ArrayList<Section>()
        var itemCount = 0

        /**
         * Empty lists are dropped, so no section has zero items. For example, adding type "a" with
         * 3 items and then type "b" with 2 items records (index 0, start 0, count 3) and (index 1,
         * start 3, count 2), leaving `itemCount` at 5.
         */
        fun addSection(sectionType: String, list: List<Any>) {
            if (list.isEmpty()) {
                return
            }

            items.addAll(list)

            sectionList.add(Section(
                index = sectionList.size,
                startPosition = itemCount,
                type = sectionType,
                count = list.size
            ))

            // This keeps `itemCount` equal to `items.size`, so the next section starts right after
            // this one.
            itemCount += list.size
        }

        override fun toString() = "ListStructure.Builder{list=${items.prettyPrint()}}"

        fun getSectionCount() = sectionList.size
    }

    companion object {

        private const val CARD_CONTAINER = "GRID_LIST"
        private const val CARD_CONTAINER_COLLAPSIBLE = "GRID_LIST_COLLAPSIBLE"
        private const val TOPIC_LIST = "teaser_list"
        private const val MOST_PLAYED = "most_played"
        private const val HOME_FAVORITES = "favorites"
        private const val HOME_LATEST_EPISODES = "newest_episodes"
        private const val HOME_POPULAR_TOPICS = "program_sets"
        private const val DETAIL_PAGE_RECOMMENDATIONS = "detail_page_recommendations"
        private const val HOME_FEATURED = "featured_programset"

        /**
         * For the header types listed below, the header itself maps to -1. For example, a
         * `GRID_LIST` section starting at 5 gives -1 for position 5 and 1 for position 7. For any
         * other type the offset is 0.
         */
        fun getPositionInSection(structure: ListStructure, position: Int): Int? =
                structure.findSection(position)?.let { section ->
                    // these section types start with a header row
                    val indexOffset = when (section.type) {
                        CARD_CONTAINER,
                        CARD_CONTAINER_COLLAPSIBLE,
                        TOPIC_LIST,
                        MOST_PLAYED,
                        HOME_FAVORITES,
                        HOME_LATEST_EPISODES,
                        HOME_POPULAR_TOPICS,
                        HOME_FEATURED,
                        DETAIL_PAGE_RECOMMENDATIONS -> 1
                        else -> 0
                    }

                    position - section.startPosition - indexOffset
                }
    }
}
