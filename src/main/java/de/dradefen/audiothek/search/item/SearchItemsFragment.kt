/*
 * Shows item search results by giving the base fragment a search-items view model and a localized
 * title.
 */
package de.dradefen.audiothek.search.item

import androidx.fragment.app.viewModels
import de.dradefen.audiothek.R
import listing.ListViewModel
import searchitems.SearchItemsViewModel
import searchresult.BaseFragment

class SearchItemsFragment : BaseFragment() {
    @Override
    override fun getViewModel(): ListViewModel {
        return viewModel
    }

    @Override
    override fun getTitle(): String {
        return getString(R.string.result_items)
    }

    /**
     * The view model is scoped to this fragment. Its factory reads the "query" argument, or an
     * empty string if it is missing.
     */
    private val viewModel: SearchItemsViewModel by viewModels<SearchItemsViewModel>({ this },
        { SearchItemsViewModel.Factory(requireArguments().getString("query", "")) })

    companion object
}
