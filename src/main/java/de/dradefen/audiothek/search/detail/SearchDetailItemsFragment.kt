/*
 * Shows the episodes of a search result as a paged list with search tracking labels. The list data
 * starts from episodes already held by a provided search model, if any, and then loads more pages
 * for the query and link. The model behind the list also serves as the data for API tracking.
 */
package de.dradefen.audiothek.search.detail

import androidx.fragment.app.Fragment

import de.dradefen.audiothek.data.model.search.SearchItemsModel
import de.dradefen.audiothek.data.observable.SearchItemsObservable
import de.dradefen.audiothek.tracking.TrackingInfo

class SearchDetailItemsFragment : SearchDetailFragment<SearchDetailItemsData>() {

    public override val trackingInfo: TrackingInfo
        get() = TrackingInfo("Suche", toolbarTitle, "Episoden", null, null, toolbarTitle)

    /**
     * When a search model is provided, its episodes are placed in the model first and
     * hasMoreOffline is set; without one the model starts empty.
     */
    public override fun createListData(query: String, link: String): SearchDetailItemsData {
        val model = SearchItemsModel()
        val searchModel = provideSearchModel()
        if (searchModel != null) {
            model.setItems(searchModel.items)
            model.hasMoreOffline = true
        }
        return SearchDetailItemsData(requireContext(), query, link, SearchItemsObservable(model))
    }

    /**
     * Reads whatever the list data's observable model holds at the moment of the call.
     */
    public override val apiTracking: SearchItemsModel
        get() = listData.model.get()

    companion object {
        fun create(query: String, link: String): Fragment {
            return SearchDetailFragment.create(SearchDetailItemsFragment(), query, link)
        }
    }
}
