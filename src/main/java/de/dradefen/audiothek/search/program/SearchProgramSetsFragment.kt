/*
 * Lists program-set search results in the shared list screen, with a view model built from the
 * search query and an action bar title from a fixed string resource.
 */
package de.dradefen.audiothek.search.program

import androidx.fragment.app.viewModels
import de.dradefen.audiothek.R
import nf.SearchProgramSetsViewModel
import se.ListFragment
import yf.ListViewModel

class SearchProgramSetsFragment : ListFragment() {

    private val viewModel: SearchProgramSetsViewModel by viewModels {
        // A missing "query" key yields an empty string, but requireArguments throws if the
        // fragment has no arguments bundle at all.
        val query = requireArguments().getString("query", "")
        SearchProgramSetsViewModel.Factory(query)
    }

    override val listViewModel: ListViewModel get() = viewModel

    override fun getTitleActionBar(): String {
        return getString(R.string.result_program_sets)
    }

    companion object
}
