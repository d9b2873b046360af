/*
 * A card view that adjusts its own margins. Its layout params must be MarginLayoutParams, or the
 * cast fails.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import de.dradefen.audiothek.R

class TagCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Applies the tag margin on all sides, on the left only when active.
     */
    fun setMarginLeftActive(leftActive: Boolean) {
        val margin = resources.getDimensionPixelSize(R.dimen.detail_tag_margin_list_cell)
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(if (leftActive) margin else 0, margin, margin, margin)
        // Reassigning layoutParams makes the view lay out again with the new margins.
        layoutParams = params
    }
}
