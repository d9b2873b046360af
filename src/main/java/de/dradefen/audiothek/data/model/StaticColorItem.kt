package de.dradefen.audiothek.data.model

import androidx.databinding.BaseObservable
import kotlin.NotImplementedError

/**
 * A color item whose color is supplied by [getToolbarColor].
 * Setting the color directly is not supported.
 */
class StaticColorItem(
    private val getToolbarColor: () -> Int?
) : BaseObservable(), ColorItem {
    override fun getColor(): Int? = getToolbarColor.invoke()

    /**
     * The color is read-only, and any write throws.
     */
    override fun setColor(color: Int): Nothing =
        throw NotImplementedError()

    override fun getImageUrl(): String? = null

    /**
     * The supplier is called again on each check, so the result follows its current value.
     */
    override fun hasColor(): Boolean = getColor() != null
}
