/*
 * Keeps search terms in preference storage, newest first and capped at 30. add moves a term to the
 * front and remove deletes one, and both write back through save. getTerms and
 * getStartItemsMaxCount read the list, optionally narrowed by a case-sensitive substring filter.
 */
package de.dradefen.audiothek.data.search.history

import android.content.Context

import de.dradefen.audiothek.data.preferences.PreferencesStorage

internal class SearchHistoryStore(context: Context) : PreferencesStorage<SearchHistoryItem>(SearchHistoryItem::class.java, context) {

    override fun initEmptyDataWrapper(): SearchHistoryItem {
        return SearchHistoryItem()
    }

    override fun getPrefsName(): String {
        return "SearchHistory"
    }

    fun add(text: String?) {
        if (text == null) {
            return
        }

        get().getTerms().apply {
            // A repeated term is moved, not duplicated: with [news, jazz], adding jazz gives
            // [jazz, news].
            if (contains(text)) {
                remove(text)
            }

            add(0, text)

            // keep at most 30 terms
            if (size > 30) {
                // Adding a 31st term drops only the oldest one, which sits at index 30.
                subList(30, size).clear()
            }
            save()
        }
    }

    /**
     * Returns a list of terms to display as initial history result.
     */
    fun getStartItemsMaxCount(filter: CharSequence?): List<String> {
        getTerms(filter).apply {
            return if (size > START_ITEMS_MAX_COUNT) take(START_ITEMS_MAX_COUNT) else this
        }
    }

    fun getTerms(filter: CharSequence?): List<String> {
        get().getTerms().apply {
            // A null or empty filter returns the stored list as it is, with no filtering.
            if (filter != null && filter.isNotEmpty()) {
                val searchResults = mutableListOf<String>()
                for (term in this) {
                    if (term.contains(filter.toString())) {
                        searchResults.add(term)
                    }

                }
                return searchResults
            }
            return this
        }
    }

    fun remove(text: String?) {
        text?.let { get().removeTerm(it) }
        save()
    }

    companion object {
        const val START_ITEMS_MAX_COUNT = 3
    }
}
