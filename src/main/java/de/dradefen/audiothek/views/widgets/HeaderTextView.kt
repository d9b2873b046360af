/*
 * A text view that can switch its alignment to the parent's left edge at runtime. Its layout
 * params are cast to RelativeLayout params, so it must sit inside a RelativeLayout or the cast
 * fails.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView

class HeaderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    fun setAlignParentLeft(set: Boolean) {
        val params = layoutParams as RelativeLayout.LayoutParams
        if (set) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        } else {
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
        }
        setLayoutParams(params)
    }
}
