/*
 * Shows collection search results by giving the base fragment a view model and a localized title.
 */
package de.dradefen.audiothek.search.collection

import androidx.fragment.app.viewModels
import de.dradefen.audiothek.R
import listing.ListViewModel
import searchresult.BaseFragment

class SearchCollectionsFragment : BaseFragment() {
    @Override
    override fun getViewModel(): ListViewModel {
        return viewModel
    }

    @Override
    override fun getTitle(): String {
        return getString(R.string.result_collections)
    }

    /**
     * The view model is scoped to this fragment. Its factory reads the "query" argument, or an
     * empty string if it is missing.
     */
    private val viewModel: SearchCollectionsViewModel by viewModels<SearchCollectionsViewModel>({ this },
        { SearchCollectionsViewModel.Factory(requireArguments().getString("query", "")) })

    companion object
}
