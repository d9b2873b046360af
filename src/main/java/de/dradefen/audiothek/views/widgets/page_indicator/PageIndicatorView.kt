/*
 * Acts as a horizontal row of indicator dots that listens to a ViewPager and highlights dots in
 * proportion to scroll offset. Styling comes from XML attributes read once at construction, and
 * subclasses pass that styling to each dot they create.
 */
package de.dradefen.audiothek.views.widgets.page_indicator

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import de.dradefen.audiothek.R

open class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), ViewPager.OnPageChangeListener {

    @JvmField
    protected var clickListener: ((position: Int) -> Unit)? = null

    /**
     * Filled by InfinitePageIndicatorView.addCircleViews. The position of each dot in this list is
     * the page index it stands for.
     */
    @JvmField
    protected var circleViews = ArrayList<PageIndicatorCircleView>()
    protected val minScale: Float
    protected val padding: Int
    protected val activeColor: Int
    protected val inactiveColor: Int
    /**
     * Defaults to identity. It lets the owner translate adapter positions into the positions of
     * the dots.
     */
    var mapAdapterToDataPosition: (Int) -> Int = { adapterPosition -> adapterPosition }

    init {
        gravity = Gravity.CENTER
        val defaultMinScale = 0.5f
        val defaultPadding = 4
        val defaultActiveColor = Color.BLACK
        val defaultInactiveColor = Color.GRAY
        // Reads the styleable by index: 0 is the active colour, 1 the inactive colour, 2 the
        // minimum scale and 3 the padding. The padding default of 4 is in pixels, not dp.
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.PageProgressIndicator)
        minScale = a.getFloat(2, defaultMinScale)
        padding = a.getDimensionPixelSize(3, defaultPadding)
        activeColor = a.getColor(0, defaultActiveColor)
        inactiveColor = a.getColor(1, defaultInactiveColor)

        a.recycle()
    }

    fun setClickListener(clickListener: (position: Int) -> Unit) {
        this.clickListener = clickListener
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Resets every dot first, so only the two dots involved in the current scroll stay
        // emphasised.
        for (circleView in circleViews) {
            circleView.setProgress(0f)
        }
        // Wraps from the last dot back to the first. With 3 dots, position 2 at offset 0.4 gives
        // dot 2 a progress of 0.6 and dot 0 a progress of 0.4. Positions outside the list are
        // skipped by getOrNull.
        val nextPosition = if (position == (circleViews.size - 1)) 0 else position + 1
        circleViews.getOrNull(position)?.setProgress(1 - positionOffset)
        circleViews.getOrNull(nextPosition)?.setProgress(positionOffset)
    }

    final override fun onPageSelected(position: Int) {}

    companion object
}
