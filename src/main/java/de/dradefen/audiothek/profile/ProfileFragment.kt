/*
 * Shows the profile screen: onCreate attaches toolbar, error, bottom navigation, list and header
 * behaviors, all fed by ProfileViewModel. The list behavior renders the view model's items through
 * three binders and asks getSectionCellType for each cell's span. Each start triggers an account
 * refresh, and once the binding exists the account icon is bound if one is set.
 */
package de.dradefen.audiothek.profile

import adapter.MultiItemBinder
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behavior.ErrorBehavior
import behavior.HeaderBehavior
import databinding.ProfileRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.CoroutineScopeRegistry
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.bindAccountIcon
import di.appComponent
import header.HeaderData
import items.LivestreamAdd
import items.LivestreamTeaser
import items.NavItem
import kotlinx.coroutines.launch
import links.DeepLinks

class ProfileFragment : BaseBindingFragment<ProfileRootBinding>() {
    override val layoutId: Int
        get() = R.layout.profile_root

    val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(
            ToolbarBehavior(
                this,
                getString(R.string.nav_profile),
                R.menu.menu_toolbar,
                false,
                appBarViews = ::getHeaderViews
            )
        )

        addBehavior(ErrorBehavior(viewModel))

        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_profile))

        // Each binder maps one item class to its layout; items of other classes get no binder from
        // this set.
        addBehavior(
            ListBehavior(
                this, viewModel,
                MultiItemBinder(
                    SectionItemDataBinder(NavItem::class.java, 24, R.layout.profile_nav_item),
                    SectionItemDataBinder(LivestreamTeaser::class.java, 24, R.layout.livestream_teaser_concise),
                    SectionItemDataBinder(LivestreamAdd::class.java, 24, R.layout.livestream_add)
                ),
                spanSize = ::getSectionCellType,
            )
        )

        addBehavior(
            HeaderBehavior(
                HeaderData(
                    getString(R.string.nav_profile),
                    DeepLinks.createUri("profil", null),
                    trackingPage = viewModel.getPageInfo(),
                    iconId = R.drawable.ic_profile
                )
            )
        )
    }

    private fun getHeaderViews(binding: ViewDataBinding): List<View> =
        listOf<View>(binding.root.findViewById(R.id.app_bar), binding.root.findViewById(R.id.tabs))

    /**
     * Returns the span for the item at position. A NavItem gets 1 on tablets and 0 otherwise, and
     * both livestream item kinds get 1. Any other item, or a position past the end, gives null.
     * For example, position 0 holding a NavItem on a phone yields 0.
     */
    private fun getSectionCellType(position: Int): Int? =
        when (viewModel.items.value!!.getOrNull(position)) {
            is NavItem -> {
                if (resources.getBoolean(R.bool.isTablet)) 1 else 0
            }
            is LivestreamTeaser -> 1
            is LivestreamAdd -> 1
            else -> null
        }

    override fun onStart() {
        super.onStart()
        // Launched in CoroutineScopeRegistry.appScope, not a fragment scope, so the refresh is not
        // tied to this fragment's lifecycle.
        CoroutineScopeRegistry.appScope.launch {
            appComponent.accountServiceProvider.get().run {
                refreshAccount()
            }
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.run {
            // Needed so LiveData used in the layout's bindings updates with this fragment's
            // lifecycle.
            lifecycleOwner = this@ProfileFragment
            accountIcon?.let {
                bindAccountIcon(it)
            }
        }
    }

    companion object
}
