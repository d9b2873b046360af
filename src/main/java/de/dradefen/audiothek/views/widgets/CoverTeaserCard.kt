/*
 * A scrollable teaser card that only sets its scrollable size to square and inherits everything
 * else.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet

class CoverTeaserCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollableTeaserCard(context, attrs, defStyleAttr) {

    override val scrollableSize: ScrollableSize = ScrollableSize.SQUARE
}
