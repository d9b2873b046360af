/*
 * Lets a tag button keep or drop its left margin, while top, right and bottom are always set to
 * the list-cell tag margin.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import de.dradefen.audiothek.R

class TagButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    fun setMarginLeftActive(marginLeftActive: Boolean) {

        val margin = resources.getDimensionPixelSize(R.dimen.detail_tag_margin_list_cell)

        // Requires margin layout params from the parent, so any other type or null throws here.
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            if (marginLeftActive) margin else 0,
            margin,
            margin,
            margin
        )
        layoutParams = params

    }

}
