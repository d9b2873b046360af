/*
 * Paints this view with a vertical gradient drawable tinted by a ColorItem's color, darkened
 * first. setColor loads a fresh copy of the drawable and mutates it, so the tint does not change
 * other users of the same resource. It then sets the copy as the background. If the drawable
 * cannot be loaded, the background stays as it was.
 */
package de.dradefen.audiothek.views.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.ColorItem

class ColoredGradientView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun setColor(color: ColorItem) {
        val background = ContextCompat.getDrawable(context, R.drawable.background_gradient_vertical)
        if (background != null) {
            val wrapDrawable = DrawableCompat.wrap(background.mutate())
            // A null color still replaces the background, but with the untinted gradient.
            color.color?.let {
                // tint with the color darkened to 85% of its brightness
                val hsv = FloatArray(3)
                Color.colorToHSV(it, hsv)
                // Only the HSV value channel is scaled; for example, a value of 0.8 becomes 0.68,
                // while hue and saturation are kept.
                hsv[2] *= 0.85f
                DrawableCompat.setTint(wrapDrawable, Color.HSVToColor(hsv))
            }
            this.background = wrapDrawable
        }
    }
}
