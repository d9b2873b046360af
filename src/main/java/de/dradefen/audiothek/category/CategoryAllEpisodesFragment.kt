/*
 * Shows a category's newest episodes, resolving the category from the arguments and passing it to
 * its view model.
 */
package de.dradefen.audiothek.category

import androidx.fragment.app.viewModels
import base.BaseFragment
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.EditorialCategory
import list.ListViewModel
import repository.RepositoryProvider

class CategoryAllEpisodesFragment : BaseFragment() {
    override fun getViewModel(): ListViewModel {
        return viewModel
    }

    override val pageTitle: String get() = getString(R.string.category_page_newest)
    private val viewModel by viewModels<CategoryAllEpisodesViewModel> {
        // requireArguments throws if no arguments were set, and the cast throws for any model that
        // is not an EditorialCategory.
        val categoryId = requireArguments().getString("id", "")
        CategoryAllEpisodesViewModel.Factory(
            RepositoryProvider.get().getById(categoryId).model as EditorialCategory
        )
    }
}
