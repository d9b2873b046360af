/*
 * Connects an AutoFitGridRecyclerView to a page's section list. attach stores the view and builds
 * a PageListAdapter over the page's binders plus the default binders. It wraps that adapter in a
 * PageListAnimationAdapter and installs the span-count listener, span size strategy, optional
 * end-of-list retry listener and decoration. When the grid's column count changes, the listener
 * publishes a SpanCountChange to the observable given to attach and rebuilds the decoration. The
 * constructor lambdas let the owning page supply click handling, custom binding, per-section cell
 * type and position, and animation switches, each with a no-op or permissive default.
 */
package de.dradefen.audiothek.fragment.delegate

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.adapter.RecyclerAnimationAdapter
import de.dradefen.audiothek.recycler.layout.PaddingRecyclerDecoration
import de.dradefen.audiothek.views.utils.TransitionNamesBundle
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import ue.SectionBinders
import ve.SectionCellResolver
import ve.SpanCountChange
import ve.SpanCountObservable
import we.ListEndScrollListener
import zd.DefaultBinders
import zd.PageListAdapter
import zd.PageListAnimationAdapter
import zd.PageListSpanSizeStrategy

class PageListDelegate(
    val binder: SectionBinders,
    val itemClickListener: ((item: Any?, sectionId: Int, v: View) -> Unit) = { _, _, _ -> },
    val setCustomRecyclerBinding: ((binding: ViewDataBinding, item: Any, sectionId: Int) -> Unit) = { _, _, _ -> },
    val getSectionCellType: (sectionId: Int) -> Int = { 0 },
    val getSectionCellPosition: (sectionId: Int) -> Int = { -1 },
    val isRecyclerAnimationEnabled: () -> Boolean = { true },
    val isCellAnimationEnabled: (sectionId: Int, position: Int) -> Boolean = { _, _ -> true },
    val onRetry: (() -> Unit)? = null
) {
    // Kept so the span-count listener can rebuild the decoration. It is null before attach and
    // after detach, and updateDecoration then does nothing.
    var recyclerView: AutoFitGridRecyclerView? = null
    var transitionNames: TransitionNamesBundle? = null
    // The currently installed decoration, kept so that updateDecoration can remove it before
    // adding a new one.
    var decoration: RecyclerView.ItemDecoration? = null

    // Assigned only at the end of attach. Until then, the listener's null-safe call skips
    // publishing.
    var spanCountObservable: SpanCountObservable? = null

    private val spanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {
        override fun onSpanCountChanged(
            previousSpanCount: Int,
            columnWidth: Int,
            availableWidth: Int
        ) {
            spanCountObservable?.update(SpanCountChange(previousSpanCount, columnWidth, availableWidth))
            updateDecoration(recyclerView)
        }
    }

    fun attach(
        view: AutoFitGridRecyclerView?,
        section: List<Any>?,
        transitionNames: TransitionNamesBundle?,
        spanCountObservable: SpanCountObservable
    ) {
        recyclerView = view
        this.transitionNames = transitionNames

        // With a null view, only the transition names and the observable are stored. No adapter,
        // listener or decoration is set up.
        if (view != null) {
            // the page's own binders first, followed by the shared default binders
            val binders = SectionBinders(
                *(binder.items.toList() + DefaultBinders.sectionBinders.items).toTypedArray()
            )
            val adapter: BindingRecyclerViewAdapter = PageListAdapter(this, section, binders)
            val animationAdapter: RecyclerAnimationAdapter = PageListAnimationAdapter(this, adapter)
            // Read once at attach time. A later change in what isRecyclerAnimationEnabled returns
            // has no effect until the next attach.
            animationAdapter.isAnimationEnabled = isRecyclerAnimationEnabled()
            animationAdapter.animateAllItems = false
            adapter.itemClickListener = itemClickListener
            view.setAdapter(animationAdapter)
            view.setSpanCountListener(spanCountListener)
            view.setSpanSizeStrategy(PageListSpanSizeStrategy(this))

            // The end-of-list listener is added only when the page supplied onRetry, which it
            // receives as onEndReached.
            if (onRetry != null) {
                view.i(ListEndScrollListener(view, onEndReached = onRetry))
            }

            updateDecoration(view)
        }
        this.spanCountObservable = spanCountObservable
    }

    fun detach() {
        recyclerView?.n()
        recyclerView = null
    }

    // Removing the previous decoration first keeps a single instance on the view across repeated
    // span changes. The new one resolves each section's cell type and position through the
    // constructor lambdas.
    fun updateDecoration(view: AutoFitGridRecyclerView?) {
        if (view != null) {
            // detach old decoration
            decoration?.let { view.removeItemDecoration(it) }
            // attach new decoration
            decoration = PaddingRecyclerDecoration(
                view.resources,
                view,
                SectionCellResolver(getSectionCellType, getSectionCellPosition)
            )
            view.addItemDecoration(decoration!!)
        }
    }
}
