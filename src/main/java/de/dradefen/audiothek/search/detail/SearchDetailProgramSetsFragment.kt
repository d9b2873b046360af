/*
 * Shows the program sets of a search result in a grid whose span count can change. Setting up the
 * recycler and each change of span count both replace the padding decoration. The new decoration
 * asks the fragment for each position's cell type, so the padding follows the current layout. List
 * data starts from program sets already held by a provided search model, then pages more for the
 * query and link.
 */
package de.dradefen.audiothek.search.detail

import androidx.fragment.app.Fragment

import de.dradefen.audiothek.data.model.search.SearchProgramSetsModel
import de.dradefen.audiothek.data.observable.SearchProgramSetsObservable
import de.dradefen.audiothek.recycler.layout.PaddingRecyclerDecoration
import de.dradefen.audiothek.tracking.TrackingInfo

class SearchDetailProgramSetsFragment : SearchDetailFragment<SearchDetailProgramSetsData>() {

    /**
     * Cell type the base fragment is given for the loading cell in this list.
     */
    private val loadingSectionCellType = 2
    /**
     * Null until the first padding update; kept so the old decoration can be removed before a new
     * one is added, which keeps decorations from stacking.
     */
    private var paddingDecoration: PaddingRecyclerDecoration? = null

    // Replaces the padding decoration so it matches the current span count
    private fun updateRecyclerPadding() {
        // Copied into a local so the null check holds for the whole block.
        val binding = binding
        if (binding != null) {
            val recycler = binding.recycler
            if (recycler != null) {
                if (paddingDecoration != null) {
                    recycler.removeItemDecoration(paddingDecoration!!)
                }
                // Positions pass through unchanged, and each cell type comes from the fragment's
                // section lookup.
                paddingDecoration = PaddingRecyclerDecoration(recycler.resources, recycler, object : PaddingRecyclerDecoration.CellPositionInterface {
                    override fun getType(position: Int): Int {
                        return getSectionCellType(position)
                    }

                    override fun getCellPosition(position: Int): Int {
                        return position
                    }
                })
                paddingDecoration?.applyTopPadding(true)
                recycler.addItemDecoration(paddingDecoration!!)
            }
        }
    }

    override fun getLoadingSectionCellType(): Int {
        return loadingSectionCellType
    }

    public override val trackingInfo: TrackingInfo
        get() = TrackingInfo("Suche", toolbarTitle, "Sendungen", null, null, toolbarTitle)

    override fun onListSpanCountChanged(pageSpanCount: Int) {
        // Publishes the new span count first, then rebuilds the padding.
        spanCountObservable.setSpanCount(pageSpanCount)
        updateRecyclerPadding()
    }

    override fun setUpRecyclerView() {
        // Scroll listeners from an earlier setup are removed before the base setup runs again.
        recyclerView?.clearOnScrollListeners()
        super.setUpRecyclerView()
        updateRecyclerPadding()
    }

    /**
     * When a search model is provided, its program sets are placed in the model first and
     * hasMoreOffline is set.
     */
    public override fun createListData(query: String, link: String): SearchDetailProgramSetsData {
        val model = SearchProgramSetsModel()
        val searchModel = provideSearchModel()
        if (searchModel != null) {
            model.setItems(searchModel.programSets)
            model.hasMoreOffline = true
        }
        return SearchDetailProgramSetsData(requireContext(), query, link, SearchProgramSetsObservable(model))
    }

    public override val apiTracking: SearchProgramSetsModel
        get() = listData.model.get()

    companion object {
        fun create(query: String, link: String): Fragment {
            return SearchDetailFragment.create(SearchDetailProgramSetsFragment(), query, link)
        }
    }
}
