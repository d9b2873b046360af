/*
 * Holds the paged list of program sets for one query and link. Pages are loaded through a search
 * interactor that writes into the observable model, and each page's items are read from that
 * model. A short page ends the paging; reloading the first page afterwards starts the list over.
 */
package de.dradefen.audiothek.search.detail

import android.content.Context

import de.dradefen.audiothek.data.layer.search.pager.programSets.SearchProgramSetsInteractor
import de.dradefen.audiothek.data.observable.SearchProgramSetsObservable
import de.dradefen.audiothek.fragment.EndlessScrollPageListData

class SearchDetailProgramSetsData(
    context: Context,
    private val query: String,
    private val link: String,
    model: SearchProgramSetsObservable
) :
        EndlessScrollPageListData<SearchProgramSetsObservable>(context, model) {

    /**
     * Starts true and is only ever set to false, so it stays false for the life of this object.
     */
    private var hasMorePages = true

    /**
     * A page with other than 9 items is taken as the last one; loading the first page
     * again after that starts the list anew.
     */
    override fun addDataItems() {
        // Old items are cleared before they are added, so the reloaded first page replaces the
        // list and is not appended to it.
        if (!hasMorePages && interactor.isFirstPage) {
            removeAllDataItems()
        }
        // For example, a page of 9 keeps paging on, while a page of 4 or 0 ends it.
        if (model.listItems.size != 9) {
            hasMorePages = false
        }
        super.addDataItems()
    }

    override fun createInteractor(model: SearchProgramSetsObservable): SearchProgramSetsInteractor {
        return SearchProgramSetsInteractor.Companion.create(query, link, model)
    }

    override fun getDataItems(model: SearchProgramSetsObservable): List<*> {
        return model.listItems
    }
}
