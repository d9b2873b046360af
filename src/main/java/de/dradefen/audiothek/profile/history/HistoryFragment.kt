/*
 * Builds the profile history screen from pluggable behaviors that all share one HistoryViewModel.
 * onCreate registers toolbar, error, bottom-navigation, list, refresh and header behaviors before
 * any view binding exists. Once the binding is created, onBindingCreated ties it to this
 * fragment's lifecycle and connects the swipe-refresh layout to the view model's interactor.
 */
package de.dradefen.audiothek.profile.history

import android.os.Bundle
import androidx.fragment.app.viewModels
import be.HistoryRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.RefreshBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import dg.EpisodeTeaser
import ee.BaseBindingFragment
import fe.ErrorBehavior
import fe.HeaderBehavior
import gf.MultiItemBinder
import pe.HeaderData
import tj.DeepLinks

class HistoryFragment : BaseBindingFragment<HistoryRootBinding>() {

    /**
     * Created lazily through its factory on first access, so every behavior and the swipe-refresh
     * setup get the same instance.
     */
    private val viewModel: HistoryViewModel by viewModels { HistoryViewModel.ViewModelFactory() }

    override val layoutId = R.layout.history_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(
            ToolbarBehavior(
                this,
                getString(R.string.nav_profile_history),
                R.menu.menu_profile
            )
        )

        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_profile))

        // The list binds only EpisodeTeaser items, each inflated with the selectable teaser
        // layout.
        addBehavior(
            ListBehavior(
                fragment = this,
                viewModel = viewModel,
                listBinder = MultiItemBinder(
                    SectionItemDataBinder(
                        EpisodeTeaser::class.java,
                        24,
                        R.layout.episode_teaser_selectable
                    )
                )
            )
        )

        addBehavior(RefreshBehavior(this, viewModel, true))

        // The header repeats the toolbar title and adds the profile-history deep link, an icon and
        // the view model's screen info.
        addBehavior(
            HeaderBehavior(
                HeaderData(
                    getString(R.string.nav_profile_history),
                    DeepLinks.buildUri("profil-verlauf", null),
                    null,
                    R.drawable.ic_profile_history,
                    viewModel.screenInfo
                )
            )
        )
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Safe calls because binding is nullable; setting the lifecycle owner lets observable
        // values in the layout update.
        binding?.lifecycleOwner = this
        // The lambda is handed to setupSwipeRefresh, which re-reads the interactor's isStateZero
        // each time it calls it.
        binding?.swipeRefreshLayout?.setupSwipeRefresh(this, viewModel.interactor, {
            this.viewModel.interactor.isStateZero()
        })
    }
}
