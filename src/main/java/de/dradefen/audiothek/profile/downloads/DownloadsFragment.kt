/*
 * Shows the profile downloads screen as a list that mixes a sort header with selectable episode
 * teasers, backed by a DownloadsViewModel whose starting sort comes from the fragment arguments.
 * The screen's features are attached as behaviors in N, and all of them share the same view model.
 * onBindingCreated connects pull-to-refresh directly to the view model's interactor. The view
 * model is created lazily, so the arguments must be set before it is first read.
 */
package de.dradefen.audiothek.profile.downloads

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behaviors.ErrorBehavior
import behaviors.HeaderBehavior
import binders.MultiItemBinder
import databinding.DownloadsRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.RefreshBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.profile.group.SortType
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import deeplinks.DeepLinks
import episodes.EpisodeTeaser
import header.HeaderData
import sorting.SortHeader

class DownloadsFragment : BaseBindingFragment<DownloadsRootBinding>() {

    companion object Companion

    override val layoutId: Int
        get() = R.layout.downloads_root

    /**
     * The view model is built on first access, and requireArguments throws if the fragment has no
     * arguments. Only a "sort-order" value of "size" maps to SortType.SIZE; a value such as
     * "date", any other string, or a missing key gives null.
     */
    val viewModel: DownloadsViewModel by viewModels {
        DownloadsViewModel.DownloadsViewModelFactory(requireArguments().getString("sort-order")?.let { roomType ->
            when (roomType) {
                "size" -> SortType.SIZE
                else -> null
            }
        })
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Lets the data-bound layout observe LiveData within this fragment's lifecycle.
        binding?.lifecycleOwner = this
        binding?.run {
            // This is skipped when the layout has no refresh view; a swipe calls the interactor's
            // refresh.
            refreshLayout?.setupSwipeRefresh(this@DownloadsFragment, viewModel.interactor) {
                viewModel.interactor.refresh()
            }
        }
    }

    override fun N(savedInstanceState: Bundle?) {
        super.N(savedInstanceState)
        addBehavior(ToolbarBehavior(this, getString(R.string.nav_profile_downloads), R.menu.menu_profile))
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_profile))
        // 16 and 24 are the binding variable ids of the item layouts
        addBehavior(ListBehavior(this, viewModel, MultiItemBinder(
            SectionItemDataBinder(
                SortHeader::class.java,
                16,
                R.layout.sort_downloads_header
            ),
            SectionItemDataBinder(
                EpisodeTeaser::class.java,
                24,
                R.layout.episode_teaser_selectable
            )
        )))
        addBehavior(RefreshBehavior(this, viewModel, true))
        // The header links to the "profil-downloads" deep link with no parameter and shows the
        // view model's profileHeader.
        addBehavior(
            HeaderBehavior(
                headerData = HeaderData(
                    name = getString(R.string.nav_profile_downloads),
                    deepLink = DeepLinks.createUri("profil-downloads", null),
                    iconResId = R.drawable.ic_profile_download,
                    headerModel = viewModel.profileHeader
                )
            )
        )
    }
}
