/*
 * Teaser card that differs from ScrollableTeaserCard only by reporting HEIGHT_WRAP_CONTENT as its
 * scrollable size; every constructor chains to the three-argument one.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet

class GridTeaserCard : ScrollableTeaserCard {

    override val scrollableSize = ScrollableTeaserCard.ScrollableSize.HEIGHT_WRAP_CONTENT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)
}
