/*
 * Lays out one page-indicator circle for each data page, leaving out two of the adapter's pages.
 * Scroll positions are translated through mapAdapterToDataPosition before the base class
 * highlights circles, so the indicator follows data positions rather than adapter positions.
 */
package de.dradefen.audiothek.views.widgets.page_indicator

import android.content.Context
import android.util.AttributeSet

class InfinitePageIndicatorView : PageIndicatorView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Rebuilds the circles from scratch with dataCount minus two circles. For example, dataCount 5
     * yields circles 0, 1 and 2. A dataCount of 2 or less yields none.
     */
    fun addCircleViews(dataCount: Int) {
        val circleCount = dataCount - 2
        removeAllViews()
        circleViews = ArrayList()
        for (x in 0 until circleCount) {
            val view = PageIndicatorCircleView(
                context,
                x,
                { clickListener?.invoke(it) },
                minScale,
                padding,
                activeColor,
                inactiveColor
            )
            circleViews.add(view)
            addView(view)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        val position = mapAdapterToDataPosition(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val newPosition = mapAdapterToDataPosition(position)
        // Passes the data position on to the base class, which does the highlighting.
        super.onPageScrolled(newPosition, positionOffset, positionOffsetPixels)
    }
}
