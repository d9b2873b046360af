/*
 * Shows search results for a query read from the fragment arguments, with the list content
 * supplied by a SearchViewModel built with that same query. The override N installs toolbar,
 * view-model and list behaviors, and the list behavior can bind an empty-search item. Once the
 * view exists, the main activity's search view is activated with the query. In Q it is reset
 * again, but only when the content frame no longer holds a search fragment.
 */
package de.dradefen.audiothek.search.overview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import behaviors.ViewModelBehavior
import binders.ItemBinderSet
import databinding.SearchRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import fragments.BindingFragment
import items.EmptySearchItem
import listeners.SearchToolbarOffsetListener

class SearchFragment : BindingFragment<SearchRootBinding>() {
    override val layoutId: Int
        get() = R.layout.search_root

    /**
     * Read lazily on first use. A missing "query" key gives an empty string, while missing
     * arguments make requireArguments throw.
     */
    val query by lazy { requireArguments().getString("query", "") }

    /**
     * The factory passes the query to the constructor, so the view model is tied to the query seen
     * when it is first created for this fragment.
     */
    val viewModel: SearchViewModel by viewModels { SearchViewModel.ViewModelFactory(query) }

    /**
     * Yields null and changes nothing when there is no main activity or search delegate; otherwise
     * it shifts the search view vertically.
     */
    fun setToolbarTranslation(translationY: Float): Unit? =
        getMainActivity()?.searchDelegate?.let { delegate ->
            delegate.searchView?.translationY = translationY
        }

    override fun N(savedInstanceState: Bundle?) {
        super.N(savedInstanceState)
        addBehavior(ToolbarBehavior(this, "", null))
        addBehavior(ViewModelBehavior(viewModel))
        addBehavior(
            ListBehavior(
                this,
                viewModel,
                ItemBinderSet(SectionItemDataBinder(EmptySearchItem::class.java, 24, R.layout.es_search))
            )
        )
    }

    override fun Q() {
        super.Q()
        val fragmentManager = activity?.supportFragmentManager
        if (fragmentManager != null) {
            // Only reset the search view when another fragment is shown in the content frame
            val currentFragmentIsNotSearch =
                fragmentManager.findFragmentById(R.id.content_frame)?.takeIf { it.G() } !is SearchFragment
            if (currentFragmentIsNotSearch) {
                setToolbarTranslation(0.0f)
                getMainActivity()?.searchDelegate?.activateSearchView(false, null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainActivity = getMainActivity()
        if (mainActivity != null) {
            mainActivity.searchDelegate?.activateSearchView(true, query)
        }
    }

    override fun onViewBindingCreated() {
        super.onViewBindingCreated()
        binding?.swipeRefresh?.isEnabled = false
        binding?.appBar?.addOnOffsetChangedListener(SearchToolbarOffsetListener(this))
    }

    companion object
}
