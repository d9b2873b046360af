/*
 * Extension helpers for views, recycler lists, page sections and lifecycles. The lifecycle helpers
 * register observers that run a block at a lifecycle event, and afterNextLayout uses runOnStopOnce
 * to drop its layout listener when the owner stops. buildSectionTeasers and withSectionHeader turn
 * item lists into header-plus-body lists.
 */
package de.dradefen.audiothek.util

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import components.SearchProgramsQuery
import de.dradefen.audiothek.data.model.PageSection
import de.dradefen.audiothek.data.utils.logWarning
import de.dradefen.audiothek.data.utils.prepend
import listitems.ListItem
import listitems.SectionHeader
import expansion.ExpansionState

internal fun <T : View> T.afterNextLayout(lifecycleOwner: LifecycleOwner, block: (T) -> Unit) {
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Layout passes that leave the view with zero width or height are skipped, and the
            // listener stays registered until a pass gives a non-empty size.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Removed before running the block so it runs at most once, even if the block
                // triggers another layout.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block(this@afterNextLayout)
            }
        }
    }

    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

    // If the owner stops before a usable layout, the listener is dropped and the block never runs.
    lifecycleOwner.runOnStopOnce {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}

internal fun RecyclerView.forEachVisible(block: (itemIndex: Int, itemView: View?) -> Unit) {
    // Only layout managers that are a LinearLayoutManager, such as GridLayoutManager, are handled;
    // with any other the block is not called.
    val lm = (layoutManager as? LinearLayoutManager?) ?: return

    val first: Int = lm.findFirstVisibleItemPosition()
    val last: Int = lm.findLastVisibleItemPosition()
    if (first == RecyclerView.NO_POSITION || last == RecyclerView.NO_POSITION) return

    for (i in first..last) {
        val view = lm.findViewByPosition(i)
        block(i, view)
    }
}

internal fun List<ListItem>.buildSectionTeasers(
    ps: PageSection,
    expansionState: ExpansionState,
    limitCollapsed: (PageSection) -> Int,
    limitExpanded: (PageSection) -> Int
): MutableList<Any> {
    // Example: collapsed limit 4, expanded limit 10, 6 teasers, collapsed state: takes 4 items,
    // adds the show-more entry since 6 > 4, then prepends the header, giving 6 entries.
    return take(if (expansionState.getShowMore(ps.title).expanded) limitExpanded(ps) else limitCollapsed(ps))
        .let {
            if (ps.teasers.size > limitCollapsed(ps)) {
                it + expansionState.getShowMore(ps.title)
            } else {
                it
            }
        }
        .prepend(SectionHeader(ps.title))
}

internal fun View.setBottomMargin(bottom: Int) {
    val mlp = layoutParams as ViewGroup.MarginLayoutParams
    mlp.bottomMargin = bottom
    layoutParams = mlp
}

internal fun View.setTopMargin(top: Int) {
    val mlp = layoutParams as ViewGroup.MarginLayoutParams
    mlp.topMargin = top
    layoutParams = mlp
}

internal fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}

internal fun List<Any>.withDefaultHeader(sectionTitle: String = "", numColumns: Int = 1): List<Any> {
    return withSectionHeader(sectionTitle, numColumns, null)
}

/**
 * Wraps the items in a section body and puts a header before it
 * only if [sectionTitle] is not blank and the list is not empty.
 * */
internal fun List<Any>.withSectionHeader(
    sectionTitle: String,
    numColumns: Int,
    showMoreClick: View.OnClickListener?,
    showMoreContentDescription: String? = null

): List<Any> = SearchProgramsQuery(this, numColumns)
    .let { section ->
        if (sectionTitle.isNotBlank() && isNotEmpty())
            // Header first, then the wrapped body as one element, so the list has two entries;
            // otherwise it holds only the body.
            listOf(SectionHeader(sectionTitle, showMoreContentDescription, showMoreClick)) + section
        else listOf(section)
    }

/** Returns the result of the transformation,
 * or the source collection if the transformation throws an exception. */
internal inline fun <T> List<T>.safelyTransform(transformation: (List<T>) -> List<T>): List<T> =
    try {
        transformation(this)
    } catch (ex: Exception) {
        // A warning is logged only when the exception has a message; either way the unchanged
        // receiver is returned.
        ex.message?.let { logWarning("ARD Audiothek", it, ex) }
        this
    }

internal fun View.OnClickListener.performClick() {
    onClick(null)
}

internal fun View.OnClickListener.performClickOn(view: View?) {
    onClick(view)
}

internal fun View.hide() {
    visibility = View.GONE
}

internal fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun View.setPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) {
    // Resolves to the member View.setPadding, since a member wins over an extension with the same
    // signature, so this does not recurse.
    setPadding(left, top, right, bottom)
}

internal fun LifecycleOwner.runOnStart(block: () -> Unit) {
    // Added to an owner that is already started, it gets onStart at once as events are replayed;
    // it then fires on every later start.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            block()
        }
    })
}

internal fun LifecycleOwner.runOnStop(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            block()
        }
    })
}

internal fun LifecycleOwner.runOnStopOnce(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Removed before the block runs, so only the first stop triggers it.
            lifecycle.removeObserver(this)
            block()
        }
    })
}

internal fun LifecycleOwner.runOnDestroy(block: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            block()
        }
    })
}
