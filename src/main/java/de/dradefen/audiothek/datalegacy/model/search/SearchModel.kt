/*
 * Holds one search result as four lists (items, program sets, collections, categories), each with
 * a total count, and three of them with a next-page flag. set folds a further page into this one
 * by appending to and de-duplicating the lists, while counts, flags, self and tracking data come
 * only from the new page. isEmpty is true only when all four lists are empty.
 */
package de.dradefen.audiothek.datalegacy.model.search

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.EditorialCategory
import de.dradefen.audiothek.datalegacy.model.EditorialCollection
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import unnamed.ParsedModel

open class SearchModel : ParsedModel<SearchModel> {

    var self: String? = null
    var items: List<AudioModel> = listOf()
    var itemsTotalCount: Int = 0
    var hasNextItemsPage = false
    var programSets: List<ProgramSet> = listOf()
    var programSetsTotalCount: Int = 0
    var hasNextProgramsPage = false
    var collections: List<EditorialCollection> = listOf()
    var collectionsTotalCount: Int = 0
    var hasNextCollectionsPage = false
    var categories: List<EditorialCategory> = listOf()
    var categoriesTotalCount: Int = 0

    /**
     * Constant id, so every search model reports the same id unless it is reassigned.
     */
    override var id: String = "search"

    var trackingData: Map<String, Any> = emptyMap()

    private fun hasCollections(): Boolean {
        return collections.isNotEmpty()
    }
    private fun hasProgramSets(): Boolean {
        return programSets.isNotEmpty()
    }
    private fun hasTopics(): Boolean {
        return categories.isNotEmpty()
    }

    fun hasItems(): Boolean {
        return items.isNotEmpty()
    }

    override val isEmpty: Boolean
        get() = !hasItems() && !hasProgramSets() && !hasCollections() && !hasTopics()

    override fun normalizeParsedData() {

    }

    /**
     * Merging keeps earlier entries first and drops later duplicates by equals. For example, items
     * [a, b] merged with a page holding [b, c] become [a, b, c]. itemsTotalCount takes the page's
     * value and is not summed.
     */
    override fun set(data: SearchModel) {
        self = data.self
        items = (items + data.items).distinct()
        itemsTotalCount = data.itemsTotalCount
        hasNextItemsPage = data.hasNextItemsPage
        programSets = (programSets + data.programSets).distinct()
        programSetsTotalCount = data.programSetsTotalCount
        hasNextProgramsPage = data.hasNextProgramsPage
        collections = (collections + data.collections).distinct()
        collectionsTotalCount = data.collectionsTotalCount
        hasNextCollectionsPage = data.hasNextCollectionsPage
        categories = (categories + data.categories).distinct()
        categoriesTotalCount = data.categoriesTotalCount

        trackingData = data.trackingData
    }

}
