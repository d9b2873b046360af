/*
 * Sets a plain view's background from a ColorItem's color value and leaves the background
 * unchanged when that value is null.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

import de.dradefen.audiothek.data.model.ColorItem

/**
 * View whose background color is taken from a [ColorItem].
 */
class ColoredBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun setColor(color: ColorItem) {
        color.color?.let {
            // Converted to Int because setBackgroundColor takes a packed ARGB int.
            setBackgroundColor(it.toInt())
        }
    }
}
