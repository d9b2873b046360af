/*
 * Image view whose drawable state and content description follow an expanded flag, set through
 * setIsInExpandedState.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import de.dradefen.audiothek.R

open class ExpandMoreIconImageView : AppCompatImageView {
    constructor(context: Context): super(context)
    constructor(context: Context, attrs:AttributeSet?): super(context,attrs)
    constructor(context:Context,attrs:AttributeSet?,defStyle:Int):super(context,attrs,defStyle)

    private fun setExpanded(isExpanded: Boolean) {
        // With merge true the checked attribute joins the base drawable state. The negated value
        // leaves checked out, so state-list items that need checked stop matching.
        val state = intArrayOf((if (isExpanded) android.R.attr.state_checked else -android.R.attr.state_checked))
        setImageState(state, true)
        contentDescription = context.getString(if (isExpanded) R.string.ac_collapse else R.string.ac_expand)
    }

    fun setIsInExpandedState(isExpanded: Boolean) {
        setExpanded(isExpanded)
    }
}
