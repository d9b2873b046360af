/*
 * Shows bookmark search results. It builds the shared offline-items view model from audio ids and
 * header strings passed in the arguments.
 */
package de.dradefen.audiothek.search.offline

import androidx.fragment.app.viewModels
import de.dradefen.audiothek.R
import listing.ListViewModel
import searchresult.BaseFragment

class SearchBookmarksFragment : BaseFragment() {
    @Override
    override fun getViewModel(): ListViewModel {
        return viewModel
    }

    @Override
    override fun getTitle(): String {
        return getString(R.string.result_bookmarks)
    }

    private val viewModel: SearchOfflineItemsViewModel by viewModels<SearchOfflineItemsViewModel>({ this },
        {
            // Both arrays are required. A missing "results" or "tracking_chapters" argument throws
            // NullPointerException when the view model is first accessed.
            val results = requireArguments().getStringArray("results")!!
            val trackingChapters = requireArguments().getStringArray("tracking_chapters")!!
            SearchOfflineItemsViewModel.Factory(results.toList(), trackingChapters.toList())
        })

    companion object
}
