/*
 * Builds the profile bookmarks screen out of behaviors that all share one BookmarksViewModel.
 * onCreate registers the toolbar, error, bottom navigation, list, refresh and header behaviors.
 * onBindingCreated then ties the layout binding to the fragment lifecycle and connects
 * pull-to-refresh to the view model's interactor. The list shows sort headers and selectable
 * episode teasers.
 */
package de.dradefen.audiothek.profile.bookmarks

import android.os.Bundle
import androidx.fragment.app.viewModels
import databinding.BookmarksBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.RefreshBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import episode.EpisodeTeaser
import base.BaseBindingFragment
import behaviors.HeaderBehavior
import behaviors.ErrorBehavior
import binder.MultiItemBinder
import header.HeaderData
import deeplink.DeepLinks
import sort.SortHeader

class BookmarksFragment : BaseBindingFragment<BookmarksBinding>() {

    /**
     * The view model is created lazily by the factory on first access and scoped to this fragment,
     * so every behavior registered in onCreate gets the same instance.
     */
    private val viewModel: BookmarksViewModel by viewModels { BookmarksViewModel.ViewModelFactory() }

    override fun getLayoutId(): Int = R.layout.bookmarks_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(ToolbarBehavior(this, getString(R.string.nav_profile_bookmarks), R.menu.menu_profile))
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_profile))
        // MultiItemBinder picks a layout by item class: SortHeader rows use the sort header
        // layout, and EpisodeTeaser rows use the selectable teaser layout.
        addBehavior(
            ListBehavior(
                fragment = this,
                viewModel = viewModel,
                binder = MultiItemBinder(
                    // 16 and 24 are the data binding variable ids of the item layouts
                    SectionItemDataBinder(SortHeader::class.java, 16, R.layout.sort_bookmarks_header),
                    SectionItemDataBinder(EpisodeTeaser::class.java, 24, R.layout.episode_teaser_selectable)
                )
            )
        )
        addBehavior(
            RefreshBehavior(
                fragment = this,
                viewModel = viewModel,
                emptyOnly = true
            )
        )

        // The share link is a deep link with no argument, and the header takes its page config
        // from the view model.
        addBehavior(
            HeaderBehavior(
                HeaderData(
                    title = getString(R.string.nav_profile_bookmarks),
                    shareUrl = DeepLinks.create("profil-merkliste", null),
                    config = viewModel.pageConfig,
                    drawableId = R.drawable.ic_profile_bookmark,
                )
            )
        )
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding?.lifecycleOwner = this
        // Both safe calls skip the swipe setup if the binding or layout is absent.
        binding?.swipeRefreshLayout?.setupSwipeRefresh(this, viewModel.interactor, { viewModel.interactor.refresh() })
    }
}
