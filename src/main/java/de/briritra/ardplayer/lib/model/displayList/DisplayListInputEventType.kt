/*
 * Ties each DisplayList interaction kind to the namespaced string that kotlinx.serialization reads
 * and writes in place of the constant name.
 */
package de.briritra.ardplayer.lib.model.displayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Possible interaction types of new DisplayList elements
 */
@Serializable
enum class DisplayListInputEventType {
    @SerialName("BSNative.DisplayList.click")
    CLICK,
    @SerialName("BSNative.DisplayList.impression")
    IMPRESSION,
    @SerialName("BSNative.DisplayList.timer")
    TIMER,
    @SerialName("BSNative.DisplayList.selectOption")
    SELECT_OPTION,
    /**
     * The wire name valueChanged differs from the constant name, and only the SerialName sets the
     * format.
     */
    @SerialName("BSNative.DisplayList.valueChanged")
    VALUE_CHANGE,
}
