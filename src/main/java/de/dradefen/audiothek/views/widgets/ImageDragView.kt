/*
 * A card that pops in from its top-right corner when sorting is enabled and shrinks away when it
 * is disabled. It starts invisible at zero scale and alpha. setSort animates only on a change, and
 * the first state after each attach is applied instantly because detaching clears lastSort.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import de.dradefen.audiothek.util.makeInvisible
import de.dradefen.audiothek.util.show
import sorting.SortModel

class ImageDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    init {
        makeInvisible(this)
        scaleX = 0f
        scaleY = 0f
        alpha = 0f
    }

    private var sort = false

    fun setSort(sort: SortModel?) {
        setSort(sort?.enabled ?: false)
    }

    private var lastSort: Boolean? = null

    /**
     * Reports every click as handled without calling the superclass, so no click listener runs
     * through it.
     */
    override fun performClick() = true

    private fun setSort(sort: Boolean) {
        // No animation for the first state after attaching
        val duration: Long = if (lastSort == null) 0 else 400
        if (lastSort == null || lastSort != sort) {
            lastSort = sort
            this.sort = sort

            pivotY = 0f
            // Pivots at the top-right corner; before layout the width is 0, so the pivot then
            // falls on the left edge.
            pivotX = width * 1f

            val targetScale = if (sort) 1f else 0f
            // Made visible even when shrinking, so the card animates out instead of disappearing
            // at once; afterwards it stays visible at scale 0.
            show(this)
            animate()
                .scaleX(targetScale)
                .scaleY(targetScale)
                .alpha(targetScale)
                .setDuration(duration)
                .setInterpolator(FastOutSlowInInterpolator())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setSort(sort)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        lastSort = null
    }
}
