/*
 * Keeps a sort-mode flag that flips on each toggle and notifies data-binding observers.
 */
package de.dradefen.audiothek.category

import androidx.databinding.BaseObservable

class CategorySortObservable : BaseObservable() {
    private var sortMode = false

    fun isInSortMode(): Boolean {
        return sortMode
    }

    fun toggleSortMode() {
        sortMode = !sortMode
        notifyChange()
    }
}
