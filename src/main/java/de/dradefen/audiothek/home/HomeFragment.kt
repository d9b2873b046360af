/*
 * Shows the home screen, handing its error handling, navigation, toolbar, fade and list to
 * behaviors registered in onCreate. The list behavior receives two callbacks that give section
 * headers their own cell type and position. onBindingCreated wires the account icon, page source
 * and swipe-to-refresh onto the binding. onResume reports the recycler view's visible props to the
 * view model.
 */
package de.dradefen.audiothek.home

import android.os.Bundle
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import behaviors.ErrorBehavior
import bindings.HomeRootBinding
import com.google.android.exoplayer2.ui.t
import de.dradefen.audiothek.R
import de.dradefen.audiothek.fragment.behavior.BottomNavUpdateBehavior
import de.dradefen.audiothek.fragment.behavior.ListBehavior
import de.dradefen.audiothek.fragment.behavior.ToolbarBehavior
import de.dradefen.audiothek.fragment.behavior.TransparentToolbarBehavior
import de.dradefen.audiothek.views.utils.bindAccountIcon
import de.dradefen.audiothek.views.utils.setupSwipeRefresh
import de.dradefen.audiothek.views.widgets.props.getVisibleProps
import sections.SectionHeader

class HomeFragment : BaseBindingFragment<HomeRootBinding>() {
    companion object

    private val viewModel: HomeViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.home_root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBehavior(ErrorBehavior(viewModel))
        addBehavior(BottomNavUpdateBehavior(this, R.id.nav_discover))
        addBehavior(ToolbarBehavior(this, "", R.menu.menu_toolbar, false))
        // Uses the default 300 dp fade threshold.
        addBehavior(TransparentToolbarBehavior(this))
        addBehavior(ListBehavior(this, viewModel, cellType = ::getSectionCellType, cellPosition = ::getSectionCellPosition))
    }

    override fun onResume() {
        super.onResume()
        // Falls back to an empty list when there is no binding or recycler view, so the view model
        // is still told about the resume.
        val collectionIds = binding?.recyclerView?.getVisibleProps() ?: emptyList()
        viewModel.onResume(collectionIds)
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.bindAccountIcon()
        binding?.homePageSource = viewModel.homePageSource
        binding?.accountIcon?.setOnClickListener(t(this, 2))
        // Swipe refresh is allowed only while homePageSource is not busy; the lambda is evaluated
        // each time it is asked.
        binding?.swipeRefresh?.setupSwipeRefresh(
            this,
            viewModel.listViewModel,
            isEnabled = { viewModel.homePageSource.isBusy().not() },
            showProgress = true
        )
    }

    /**
     * Header rows get cell type 3 and other rows get null. The !! requires items to hold a value,
     * and getOrNull gives null for a position past the end.
     */
    private fun getSectionCellType(position: Int): Int? =
        if (viewModel.items.value!!.getOrNull(position) is SectionHeader) 3 else null

    /**
     * Header rows take their position from viewModel.getSectionPosition; other rows and
     * out-of-range positions yield null.
     */
    private fun getSectionCellPosition(position: Int): Int? =
        if (viewModel.items.value!!.getOrNull(position) is SectionHeader) viewModel.getSectionPosition(position) else null
}
