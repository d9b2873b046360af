/*
 * Holds autocompletion results in three lists: program sets, publication services and editorial
 * categories. Unlike a merge, set replaces each list with the incoming model's list object, and
 * clear resets all three to empty lists. isEmpty is true only when all three lists are empty.
 * Refresh time and offline flag are fixed values, and the cache hooks do nothing.
 */
package de.dradefen.audiothek.data.model.search.autocompletion

import cache.CacheableModel
import de.dradefen.audiothek.data.model.EditorialCategory
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService

class SearchAutoCompletionModel : CacheableModel<SearchAutoCompletionModel> {
    override var id: String = ""
    var programSets: List<ProgramSet> = listOf()
    var publicationServices: List<PublicationService> = listOf()
    var editorialCategories: List<EditorialCategory> = listOf()

    fun clear() {
        programSets = listOf()
        publicationServices = listOf()
        editorialCategories = listOf()
    }

    /**
     * The lists are assigned, not copied, so this model and data share the same list objects
     * afterwards.
     */
    override fun set(data: SearchAutoCompletionModel) {
        programSets = data.programSets
        publicationServices = data.publicationServices
        editorialCategories = data.editorialCategories
    }

    override fun isEmpty(): Boolean {
        return programSets.isEmpty() && publicationServices.isEmpty() && editorialCategories.isEmpty()
    }

    override fun getLastRefresh(): Long {
        return 0
    }

    override fun isOffline(): Boolean {
        return false
    }

    override fun restoreCache() {

    }

    override fun setLastRefresh(lastRefresh: Long) {

    }

    override fun setOffline(offline: Boolean) {

    }

    override fun normalizeParsedData() {

    }
}
