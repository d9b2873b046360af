/*
 * Holds an optional color for data binding. Each set stores the color and notifies all bound
 * observers.
 */
package de.dradefen.audiothek.views.utils

import androidx.annotation.ColorInt
import androidx.databinding.BaseObservable

class ColorObservable : BaseObservable() {

    @ColorInt
    private var color: Int? = null

    fun get(): Int {
        // Returns 0 while unset, so callers use hasColor to tell "unset" apart from a stored 0.
        return if (color == null) 0 else color!!
    }

    fun hasColor(): Boolean {
        return color != null
    }

    fun set(@ColorInt color: Int) {
        this.color = color
        notifyChange()
    }
}
