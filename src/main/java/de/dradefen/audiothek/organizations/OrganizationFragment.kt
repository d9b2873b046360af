/*
 * Shows the page of a single organization, taken from the "id" fragment argument. That id feeds an
 * OrganizationViewModel built through its Factory. onCreate attaches behaviors for the bottom
 * navigation, errors, a toolbar titled with the organization's verbose name, and a list whose
 * OrganizationItem rows use the organization_header layout.
 */
package de.dradefen.audiothek.organizations

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behavior.ErrorBehavior
import binder.MultiItemBinder
import databinding.OrganizationRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import items.OrganizationItem

class OrganizationFragment : BaseBindingFragment<OrganizationRootBinding>() {

    /**
     * Throws if the fragment has no arguments or no "id" string, so callers must always supply it.
     */
    private val organizationId: String by lazy { requireArguments().getString("id")!! }

    private val viewModel: OrganizationViewModel by viewModels {
        OrganizationViewModel.Factory(
            organizationId
        )
    }

    /**
     * Computed once, on first use in onCreate, which also creates the view model; a missing
     * verbose name gives an empty title.
     */
    private val toolbarTitle: String by lazy {
        viewModel.dataObservable.model.getOrganizationById(organizationId).nameVerbose.orEmpty()
    }

    override val layoutResId: Int
        get() = R.layout.organization_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_broadcaster))
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(ToolbarBehavior(this, toolbarTitle, R.menu.menu_toolbar))
        addBehavior(
            ListBehavior(
                this, viewModel, MultiItemBinder(
                    SectionItemDataBinder(
                        OrganizationItem::class.java,
                        24,
                        R.layout.organization_header
                    )
                )
            )
        )
    }

    companion object {
        const val ZERO = 0
    }
}
