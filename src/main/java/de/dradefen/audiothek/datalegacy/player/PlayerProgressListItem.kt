/*
 * Serializable store of progress items. saveItems replaces the contents with the 200 most recently
 * played entries, newest first, and getItems returns a copy.
 */
package de.dradefen.audiothek.datalegacy.player

import java.io.Serializable
import java.util.ArrayList

class PlayerProgressListItem : Serializable {
    private val items: ArrayList<PlayerProgressItem> = ArrayList()

    fun getItems(): List<PlayerProgressItem> = items.toList()

    fun saveItems(newItems: List<PlayerProgressItem>) {
        this.items.clear()
        val sortedList = newItems.sortedByDescending { it.playedAt }
        this.items.addAll(sortedList.take(200))
    }
}
