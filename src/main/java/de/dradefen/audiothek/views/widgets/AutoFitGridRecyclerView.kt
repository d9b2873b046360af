/*
 * Sizes a grid from its own measured width: each measure divides the width by configured column
 * widths to get a main, small and large column count, and picks a row count by orientation. The
 * grid layout manager's span count is set to the product of all four counts. Because every count
 * divides that product, setSpanSizeStrategy can give an item product/n spans so that n such items
 * fill a row. A weakly held listener is told whenever the product changes. Sizing is active only
 * when XML attributes supplied a positive column width.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import de.dradefen.audiothek.R
import de.dradefen.audiothek.recycler.layout.WrapContentGridLayoutManager

import spansize.SpanSizeStrategy

import java.lang.ref.WeakReference

import kotlin.math.max

open class AutoFitGridRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    interface OnSpanCountChangedListener {
        fun onSpanCountChanged(
            spanCount: Int,
            smallSpanCount: Int,
            largeSpanCount: Int
        )
    }

    /**
     * Held weakly, so the view does not keep the listener alive; the caller must keep its own
     * reference or notifications stop.
     */
    private var spanCountListener: WeakReference<OnSpanCountChangedListener>? = null

    var spanCount: Int = 0
        private set
    var smallSpanCount: Int = 0
        private set
    var largeSpanCount: Int = 0
        private set
    var rowSpanCount: Int = 0
        private set
    /**
     * Null means no override, and isNestedScrollingEnabled falls back to the inherited setting.
     */
    private var nestedScrollingEnabled: Boolean? = null
    /**
     * Starts at -1 and every product is at least 1, so the first measure with sizing active always
     * notifies the listener.
     */
    private var lastSpanTotal = -1
    private var columnWidth = 0
    private var smallColumnWidth = 0
    private var largeColumnWidth = 0
    private var portraitSpanRows = 0
    private var landscapeSpanRows = 0
    private var maxSpanCount: Int? = null

    /**
     * Runs only when inflated with attributes; otherwise columnWidth stays 0, onMeasure skips
     * sizing, and no grid layout manager is installed here.
     */
    init {
        if (attrs != null) {
            overScrollMode = if (Build.VERSION.SDK_INT < 31) OVER_SCROLL_NEVER else OVER_SCROLL_ALWAYS
            context.obtainStyledAttributes(attrs, R.styleable.AutoFitGridRecyclerView).run {
                // Attributes are read by index. An absent small or large width or row count
                // becomes -1, which onMeasure turns into a count of 1; an absent main width
                // disables sizing.
                columnWidth = getDimensionPixelSize(0, -1)
                smallColumnWidth = getDimensionPixelSize(3, -1)
                largeColumnWidth = getDimensionPixelSize(2, -1)
                portraitSpanRows = getInteger(5, -1)
                landscapeSpanRows = getInteger(4, -1)
                if (hasValue(1)) {
                    maxSpanCount = getInteger(1, -1)
                }
                recycle()
            }
            setHasFixedSize(true)
            layoutManager = WrapContentGridLayoutManager(context)
            recycledViewPool.setMaxRecycledViews(R.layout.episode_teaser, 12)
            recycledViewPool.setMaxRecycledViews(
                R.layout.episode_teaser_verbose,
                8
            )
            recycledViewPool.setMaxRecycledViews(R.layout.cover_teaser, 8)
        }
    }

    override fun isNestedScrollingEnabled(): Boolean = nestedScrollingEnabled ?: super.isNestedScrollingEnabled()

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // Example: a width of 1080 px with a small column width of 200 gives 5 columns; a
            // column wider than the view gives 0, which falls back to 1.
            smallSpanCount = smallColumnWidth.takeIf { it > 0 }?.let { measuredWidth / it }
                ?.takeIf { it >= 1 } ?: 1
            largeSpanCount = largeColumnWidth.takeIf { it > 0 }?.let { measuredWidth / it }
                ?.takeIf { it >= 1 } ?: 1
            spanCount = (measuredWidth / columnWidth)
                .takeIf { it >= 1 } ?: 1
            // Caps spanCount at maxSpanCount: with 5 columns fitting and a maximum of 4, spanCount
            // becomes 4, while a larger maximum leaves it unchanged.
            maxSpanCount?.let { max ->
                spanCount = (max).takeIf { it <= spanCount } ?: spanCount
            }
            rowSpanCount = (if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                portraitSpanRows
            else landscapeSpanRows)
                .takeIf { it >= 1 } ?: 1
            // the grid's span count is the product of all span counts, so each one divides it
            (smallSpanCount * largeSpanCount * spanCount * rowSpanCount).let { totalSpanCount ->
                (layoutManager as GridLayoutManager).spanCount = totalSpanCount
                // Example: main 3, small 5, large 2 and rows 1 give 30 spans. The listener runs
                // only when this product differs from the last one, so a measure that yields the
                // same total stays silent.
                if (lastSpanTotal != totalSpanCount) {
                    lastSpanTotal = totalSpanCount
                    spanCountListener?.get()?.onSpanCountChanged(spanCount, smallSpanCount, largeSpanCount)
                }
            }
        }
    }

    /**
     * Maps a strategy's span-size code to a column count. Unknown codes give 1, so such an item
     * spans the whole row.
     */
    fun spanCountOf(spanSize: Int) = when (spanSize) {
        1 -> spanCount
        2 -> smallSpanCount
        3 -> largeSpanCount
        4 -> rowSpanCount
        else -> 1
    }

    fun setIsFixedSize(fixedSize: Boolean) {
        setHasFixedSize(fixedSize)
    }

    fun setNestedScrollingTemp(enable: Boolean?) {
        nestedScrollingEnabled = enable
    }

    fun setSpanSizeStrategy(spanSizeStrategy: SpanSizeStrategy?) {
        (layoutManager as? GridLayoutManager)?.also { gl ->
            if (spanSizeStrategy === null) {
                gl.spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
            } else {
                gl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup()
                {
                    override fun getSpanSize(position: Int) = try {
                        // Example: with 30 spans and code 1 mapped to 3 columns, the item gets 10
                        // spans, three per row. max keeps the divisor at least 1, and any
                        // exception from the strategy yields 0.
                        gl.spanCount / max(spanCountOf(spanSizeStrategy.getSpanSize(position)), 1)
                    } catch (e: Exception) {
                        0
                    }
                }
            }
        }
    }

    fun setSpanCountListener(onSpanCountChangedListener: OnSpanCountChangedListener) {
        spanCountListener = WeakReference(onSpanCountChangedListener)
    }
}
