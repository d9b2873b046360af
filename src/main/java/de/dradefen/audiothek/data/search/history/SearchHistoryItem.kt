/*
 * Serializable holder of search terms; removeTerm drops only the first equal entry.
 */
package de.dradefen.audiothek.data.search.history

import java.io.Serializable

class SearchHistoryItem : Serializable {
    val terms: java.util.ArrayList<String> = ArrayList()

    fun removeTerm(term: String) {
        terms.remove(term)
    }
}
