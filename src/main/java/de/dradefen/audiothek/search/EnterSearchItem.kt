/*
 * Enter-search row with empty text. Its action is always "search", so every instance equals every
 * other and all share one hash code.
 */
package de.dradefen.audiothek.search

import com.lapism.searchview.SearchItem

class EnterSearchItem : SearchItem("") {
    val action = "search"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnterSearchItem) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
