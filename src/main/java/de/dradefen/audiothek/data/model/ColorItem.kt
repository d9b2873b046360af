package de.dradefen.audiothek.data.model

import androidx.databinding.Observable

/**
 * As a data-binding Observable, an item can tell bound views through these callbacks when setColor
 * supplies a color after extraction.
 */
interface ColorItem : Observable {

    // Image for color extraction.
    val imageUrl: String
    // Flag to determine if item has a color extracted from image.
    fun hasColor(): Boolean
    // Accent color based on image.
    fun getColor(): Int?
    // Sets color extracted from image.
    fun setColor(color: Int)

    override fun addOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback)
    override fun removeOnPropertyChangedCallback(onPropertyChangedCallback: Observable.OnPropertyChangedCallback)
}
