/*
 * Scrollable teaser card for categories, with a side length taken from a dimension resource and a
 * height that wraps its content.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet

import de.dradefen.audiothek.R

class CategoryTeaserCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollableTeaserCard(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the resource is read once, on first use.
     */
    override val sideLength by lazy {
        resources.getDimension(R.dimen.moods_width).toInt()
    }
    override val scrollableSize: ScrollableSize
        get() = ScrollableSize.HEIGHT_WRAP_CONTENT
}
