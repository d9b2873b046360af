package de.dradefen.audiothek.search.detail

import android.content.Context

import de.dradefen.audiothek.data.layer.search.pager.items.SearchItemsInteractor
import de.dradefen.audiothek.data.observable.SearchItemsObservable
import de.dradefen.audiothek.fragment.EndlessScrollPageListData

class SearchDetailItemsData(
    context: Context,
    private val query: String,
    private val link: String,
    model: SearchItemsObservable
) :
        EndlessScrollPageListData<SearchItemsObservable>(context, model) {

    /**
     * Stays false once a short page arrives, until a reload of the first page.
     */
    private var hasMorePages = true

    /**
     * A page with other than 9 items is taken as the last one; loading the first page
     * again after that starts the list anew.
     */
    override fun addDataItems() {
        // Clears the earlier results before a reload of the first page after the last page, so its
        // items are not added twice.
        if (!hasMorePages && interactor.isFirstPage) {
            removeAllDataItems()
        }
        // Exactly 9 items keeps paging open even if the next page turns out empty.
        if (model.listItems.size != 9) {
            hasMorePages = false
        }
        super.addDataItems()
    }

    override fun createInteractor(model: SearchItemsObservable): SearchItemsInteractor {
        return SearchItemsInteractor.Companion.create(query, link, model)
    }

    override fun getDataItems(model: SearchItemsObservable): List<*> {
        return model.listItems
    }
}
