/*
 * Bindable collapsible flag for an expandable item; toggling it and every change through
 * setCollapsible notify data-binding listeners.
 */
package de.dradefen.audiothek.data.observable

import androidx.databinding.BaseObservable

class ExpandItemIndicator : BaseObservable() {

    private var collapsible = false

    fun isInCollapsibleState() = collapsible

    fun setCollapsible(isCollapsible: Boolean) {
        this.collapsible = isCollapsible
        notifyChange()
    }

    fun toggle() {
        setCollapsible(!collapsible)
    }
}
