/*
 * A GradientDrawable built from an orientation and colors that also carries one extra read-only
 * mainColor value.
 */
package de.dradefen.audiothek.views.utils

import android.graphics.drawable.GradientDrawable

class CustomGradientDrawable(orientation: Orientation,
                             colors: IntArray,
                             val mainColor: Int) : GradientDrawable(orientation, colors)
