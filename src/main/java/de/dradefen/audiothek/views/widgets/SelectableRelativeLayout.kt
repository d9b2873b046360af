/*
 * Relative layout whose background toggles between the theme's selectable item background and
 * none.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.RelativeLayout

class SelectableRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : RelativeLayout(context, attrs, defStyleAttrs) {

    fun setSelectable(isSelectable: Boolean) {
        if (isSelectable) {
            val outValue = TypedValue()
            // Resolving with resolveRefs set to true yields the resource id of the theme's
            // drawable, which setBackgroundResource then loads.
            context.theme.resolveAttribute(
                android.R.attr.selectableItemBackground,
                outValue,
                true
            )
            setBackgroundResource(outValue.resourceId)
        } else {
            background = null
        }
    }
}
