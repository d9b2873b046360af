/*
 * A search result identified by key and id. Two items are equal when both fields match, whatever
 * their text, and hashCode combines the same two fields. Null text is stored as an empty string.
 */
package de.dradefen.audiothek.search

import com.lapism.searchview.SearchItem

class CustomSearchItem(val key:String, val id: String, txt: String?) : SearchItem(txt ?: "") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomSearchItem) return false

        if(key != other.key) return false
        if(id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
