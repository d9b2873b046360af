/*
 * Copies each toolbar color change into one HeaderColor observable that is bound into every list
 * item, so item views follow the header color. A scroll listener on the recycler view switches the
 * app bar's state list animator between elevated and flat when the vertical scroll offset crosses
 * a dimension threshold.
 */
package de.dradefen.audiothek.fragment

import android.animation.AnimatorInflater
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import lf.HeaderColor
import yd.ListDataModel

/**
 * A [HeaderScrollPageFragment] which uses the background color of the toolbar as background of other views
 * (see [getAppBarLayout], [ColoredHeaderScrollPageFragment.headerColor]),
 * and activates the shadowing of the toolbar when the list was scrolled down far enough.
 */
abstract class ColoredHeaderScrollPageFragment<Binding : ViewDataBinding, ListModel : ListDataModel<*, *>> :
    HeaderScrollPageFragment<Binding, ListModel>() {

    /**
     * Lazy because resources are only reachable once the fragment is attached.
     */
    private val minScrollShadow by lazy {
        resources.getDimensionPixelSize(R.dimen.colored_header_shadow_min_scroll)
    }

    private val headerColor: HeaderColor by lazy {
        HeaderColor()
    }

    protected abstract fun getAppBarLayout(): AppBarLayout?

    @CallSuper
    override fun bindVariables(binding: ViewDataBinding, listDataModel: Any?, position: Int) {
        super.bindVariables(binding, listDataModel, position)
        // Added after the base variables, under binding id 6, so item layouts can read
        // headerColor.
        binding.setVariable(6, headerColor)
    }

    @CallSuper
    override fun setupRecyclerView(recyclerView: AutoFitGridRecyclerView?) {
        super.setupRecyclerView(recyclerView)
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Remembers the last applied state so the animator is loaded only when the threshold
            // is crossed, not on every scroll event.
            private var elevated = false

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val context = context ?: return
                // elevate depending on scrolling
                val currentOffset = getRecyclerView()?.computeVerticalScrollOffset() ?: 0
                // With a threshold of 48 px, an offset of 49 px turns the shadow on and 48 px or
                // less turns it off again.
                val elevate = currentOffset > minScrollShadow
                if (elevated != elevate) {
                    elevated = elevate
                    getAppBarLayout()?.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        context, if (elevate) R.animator.elevation_on else R.animator.elevation_off
                    )
                }
            }
        })
    }

    @CallSuper
    override fun setToolbarBackground(color: Int) {
        super.setToolbarBackground(color)
        headerColor.color = color
        // Makes every bound item re-read the new color.
        headerColor.notifyChange()
    }
}
