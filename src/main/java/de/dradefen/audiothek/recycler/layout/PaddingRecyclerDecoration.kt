package de.dradefen.audiothek.recycler.layout

import android.graphics.Rect
import android.util.LruCache
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.dradefen.audiothek.R
import listkit.ItemSource

/**
 * Used to add a padding to grid recyclerviews to have items have a margin of [R.dimen.card_span_spacing_vertical] and [R.dimen.card_span_spacing_horizontal]
 * @constructor Creates paddingDecoration using specific [spanProvider] for [gridRecyclerView] with [R.dimen.card_span_spacing_horizontal] and [R.dimen.card_span_spacing_vertical] from [resources]
 *
 */
class PaddingRecyclerDecoration(
  resources: android.content.res.Resources,
  private val gridRecyclerView: de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView,
  private val spanProvider: SpanProvider
) : RecyclerView.ItemDecoration() {
    private val spacingHorizontal = resources.getDimensionPixelSize(R.dimen.card_span_spacing_horizontal)
    private val spacingVertical = resources.getDimensionPixelSize(R.dimen.card_span_spacing_vertical)

    /**
     * Keyed by view tag, holding at most 100 entries.
     */
    private val itemOffsetCache: LruCache<Any?, Rect> by lazy { LruCache<Any?, Rect>(100) }

    /**
     * Used to provide information needed to apply needed padding.
     */
    interface SpanProvider : ItemSource {
        /**
         * Provides the children position inside one row of a grid
         */
        fun getSpanIndex(position: Int): Int
    }

    override fun getItemOffsets(
      outRect: Rect,
      view: View,
      parent: RecyclerView,
      state: RecyclerView.State
    ) {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val viewPosition = lp.a()

        // Cleared first, so every early return leaves no spacing.
        outRect.set(0, 0, 0, 0)

        outRect.left = 0
        outRect.top = 0
        outRect.right = 0
        outRect.bottom = 0



        if (parent.adapter == null) {
            return
        }

        val itemPosition = RecyclerView.L(view)?.e() ?: -1

        // A view without an adapter position reuses the offset last cached for its tag, or keeps
        // zero.
        if (itemPosition == -1) {
            itemOffsetCache.get(view.tag)?.let { cachedOffset ->
                outRect.set(cachedOffset)
            }
            return
        }

        val spanIndex = spanProvider.getSpanIndex(itemPosition)

        if (spanIndex == -1) {
            return
        }

        val spanCount = spanProvider.getSpanCount(itemPosition)
        val spanCountInView = gridRecyclerView.spanCountOf(spanCount)

        // Guards the division and modulo below against zero columns.
        if (spanCountInView == 0) {
            return
        }

        val column = spanIndex % spanCountInView

        // Left and right are shared out so gaps between columns and at both edges all equal
        // spacingHorizontal. With 12 px and 3 columns, column 0 gets 12/4, column 1 gets 8/8 and
        // column 2 gets 4/12.
        outRect.left = spacingHorizontal - (column * spacingHorizontal) / spanCountInView
        outRect.right = (column + 1) * spacingHorizontal / spanCountInView

        outRect.bottom = spacingVertical

        itemOffsetCache.put(view.tag, Rect(outRect))
        return
    }
}
