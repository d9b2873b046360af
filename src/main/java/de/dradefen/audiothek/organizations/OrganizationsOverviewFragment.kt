/*
 * Shows the list of all organizations. It gets its OrganizationsOverviewViewModel from the default
 * viewModels provider and attaches behaviors for the bottom navigation, errors, a toolbar with the
 * corporation header title and no notification action, and a list binding OrganizationItem rows to
 * organization_teaser. Each resume reloads the shared organizations model if the last load was not
 * successful.
 */
package de.dradefen.audiothek.organizations

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behavior.ErrorBehavior
import binder.MultiItemBinder
import databinding.OrganizationsRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.views.utils.bindAccountIcon
import items.OrganizationItem

class OrganizationsOverviewFragment : BaseBindingFragment<OrganizationsRootBinding>() {
    private val viewModel: OrganizationsOverviewViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.organizations_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_broadcaster))
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(
            ToolbarBehavior(
                this,
                title = getString(R.string.corporation_header),
                menuRes = R.menu.menu_toolbar,
                withNotification = false
            )
        )
        addBehavior(
            ListBehavior(
                this, viewModel, MultiItemBinder(
                    SectionItemDataBinder(
                        OrganizationItem::class.java,
                        24,
                        R.layout.organization_teaser
                    ),
                )
            )
        )
    }

    /**
     * Returning to the screen retries a load that failed; the view model's init makes the same
     * check when it is first created.
     */
    override fun onResume() {
        super.onResume()

        if (!viewModel.dataObservable.model.loadSuccessful) {
            viewModel.interactor.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skipped when the binding or its account icon is null.
        binding?.accountIcon?.bindAccountIcon()
    }
}
