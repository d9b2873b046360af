/*
 * Card whose size switches between a fixed-width tile for horizontal lists and a full-width row.
 * setIsScrollable replaces the layout params. In scrollable mode the width is sideLength and the
 * height is either that same length or wrap_content, depending on the subclass's scrollableSize,
 * with a right margin for spacing. Otherwise the card matches the parent width, wraps its height
 * and has no margins.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import de.dradefen.audiothek.R

abstract class ScrollableTeaserCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomCardView(context, attrs, defStyleAttr) {

    enum class ScrollableSize {
        SQUARE, HEIGHT_WRAP_CONTENT
    }

    /**
     * The dimension is truncated to whole pixels; overriding it changes both the tile width and
     * the square height.
     */
    open val sideLength: Int by lazy {
        resources.getDimension(R.dimen.scrollable_list_card_side_length).toInt()
    }
    private val scrollableListSpacing: Int by lazy {
        resources.getDimension(R.dimen.card_span_spacing_horizontal).toInt()
    }

    abstract val scrollableSize: ScrollableSize

    fun setIsScrollable(isScrollable: Boolean) {
        if (isScrollable) {
            val height = when (scrollableSize) {
                ScrollableSize.SQUARE -> sideLength
                ScrollableSize.HEIGHT_WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            layoutParams = FrameLayout.LayoutParams(sideLength, height)
            setMargin(0, 0, scrollableListSpacing, 0)
        } else {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setMargin(0, 0, 0, 0)
        }
    }
}
