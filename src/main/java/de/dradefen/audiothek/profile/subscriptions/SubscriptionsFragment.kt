/*
 * Shows the profile's subscriptions screen by attaching behaviors in onCreate for the toolbar with
 * the profile menu, errors, bottom navigation, the item list, refresh and a header carrying the
 * subscriptions deep link. One view model feeds those behaviors and the swipe-refresh setup that
 * runs once the binding exists. On every resume the interactor gets the current time as its
 * last-updated value.
 */
package de.dradefen.audiothek.profile.subscriptions

import android.os.Bundle
import androidx.fragment.app.viewModels
import behaviors.ErrorBehavior
import behaviors.HeaderBehavior
import binders.MultiItemBinder
import databinding.SubscriptionsBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.RefreshBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import fragments.BaseBindingFragment
import header.HeaderData
import items.ProgramSetItem
import links.DeepLinks
import sorting.SortHeader

class SubscriptionsFragment : BaseBindingFragment<SubscriptionsBinding>() {

    /**
     * Created lazily through the factory on first access, which happens in onCreate when the
     * behaviors are built, and kept for this fragment's lifetime.
     */
    val viewModel: SubscriptionsViewModel by viewModels { SubscriptionsViewModel.ViewModelFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ToolbarBehavior(this, getString(R.string.nav_profile_abo), R.menu.menu_profile))
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_profile))
        // The list binder picks a layout by item class: SortHeader items get the subscriptions
        // sort header, ProgramSetItem items the editable cover teaser.
        addBehavior(ListBehavior(this, viewModel, MultiItemBinder(
            // 16 and 24 are the binding variable ids of the item layouts
            SectionItemDataBinder(SortHeader::class.java, 16, R.layout.sort_subscriptions_header),
            SectionItemDataBinder(ProgramSetItem::class.java, 24, R.layout.cover_teaser_editable)
        )))
        addBehavior(RefreshBehavior(this, viewModel, false))
        addBehavior(
            HeaderBehavior(
                HeaderData(
                    getString(R.string.nav_profile_abo),
                    DeepLinks.buildUri("profil-abos", null),
                    pageInfo = viewModel.screenInfo,
                    icon = R.drawable.ic_profile_subscription
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen stamps a fresh wall-clock time in
        // milliseconds again.
        viewModel.interactor.updateLastUpdated(System.currentTimeMillis())
    }

    override fun getLayoutId(): Int = R.layout.subscriptions_root

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Lets observable expressions in the layout follow this fragment's lifecycle; the safe
        // calls skip setup while binding is null.
        binding?.lifecycleOwner = this
        // Pull-to-refresh calls the same interactor refresh that the view model starts in its init
        // block.
        binding?.swipeRefresh?.setupSwipeRefresh(this, viewModel.interactor, {
            viewModel.interactor.refresh()
        })
    }
}
