/*
 * Blends two fixed ARGB colors by a progress fraction and passes each blended color to the
 * subclass through apply.
 */
package de.dradefen.audiothek.views.utils

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

abstract class ColorInterpolationItem(@ColorInt private val startColor: Int,
                                 @ColorInt private val endColor: Int) {

    abstract fun apply(@ColorInt color: Int)

    fun interpolate(progress: Float) {
        // Progress 0 yields startColor, 1 yields endColor, and 0.5 an even per-channel mix.
        apply(ColorUtils.blendARGB(startColor, endColor, progress))
    }

}
