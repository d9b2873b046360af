/*
 * Color helpers built on Palette and HSV. generatePaletteSwatch ignores a null bitmap; otherwise
 * it starts asynchronous palette generation, and the result goes to a ColorItemSwatchListener
 * wrapping the model. isDarkLookingColor tests brightness alone, and adjustPaletteColor replaces 0
 * with white.
 */
package de.dradefen.audiothek.views.utils

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import app.ui.palette.swatch.listener.ColorItemSwatchListener
import de.dradefen.audiothek.data.model.ColorItem

class PaletteUtils private constructor() {

    companion object {

        fun generatePaletteSwatch(resource: Bitmap?, model: ColorItem) {
            if (resource == null) {
                return
            }
            Palette.from(resource).generate(ColorItemSwatchListener(model))
        }

        fun isDarkLookingColor(color: Int): Boolean {
            val hsv = FloatArray(3)
            Color.colorToHSV(color, hsv)
            // Only the HSV value channel counts. Black has value 0, giving true; gray 0x808080 has
            // about 0.50, giving false.
            return hsv[2] < 0.22
        }

        @ColorInt
        fun adjustPaletteColor(@ColorInt color: Int): Int {
            // 0 is the int of fully transparent black; any other color passes through unchanged.
            return if (color == 0) Color.WHITE else color
        }
    }
}
