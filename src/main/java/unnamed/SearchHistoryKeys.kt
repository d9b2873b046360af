package unnamed

import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference under which the search history store keeps its term list (JSON). */
object SearchHistoryKeys {
    val HISTORY_KEY = stringPreferencesKey("search_history")
}
