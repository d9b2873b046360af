/*
 * Walks a RecyclerView's attached children and gathers VisibleProp entries, each paired with the
 * child's adapter position from the layout manager. A SearchItemsQuery child adds one Positioned
 * entry per visible item it reports. Any other child adds a Tagged entry only when its tag is a
 * MediaInfo.
 */
package de.dradefen.audiothek.views.widgets.props

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import dg.SearchItemsQuery
import dg.VisibleProp
import qf.MediaInfo

fun RecyclerView.getVisibleProps(): List<VisibleProp> {
    val props = mutableListOf<VisibleProp>()

    // collects the visible props of a child shown at the given adapter position
    fun visit(index: Int, view: View?) {
        val tag = view?.tag
        when (view) {
            is SearchItemsQuery -> {
                props += view
                    .getVisibleItemPositions()
                    .map { (_, p) ->
                        VisibleProp.Positioned(p, index)
                    }
            }
            else -> if (tag is MediaInfo) props += VisibleProp.Tagged(tag, index)
        }
    }

    for (j in 0 until this.childCount) {
        val child = this.getChildAt(j)
            ?: throw IndexOutOfBoundsException(
                "Index: ${j}, Size: ${this.childCount}"
            )
        // With no layout manager the first pass breaks, so an empty list comes back.
        val position = this.layoutManager
            ?.getPosition(child)
            ?: break
        visit(position, child)
    }
    return props
}
