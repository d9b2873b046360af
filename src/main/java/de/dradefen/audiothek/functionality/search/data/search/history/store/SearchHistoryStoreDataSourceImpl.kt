/*
 * Keeps recent search queries as one JSON array of strings under a single key in a preferences
 * DataStore and exposes them as a shared flow. Reads decode that array through readHistory. Each
 * edit decodes the current array inside the DataStore transaction, changes it and writes it back,
 * and the shared flow then emits the new list.
 */
package de.dradefen.audiothek.functionality.search.data.search.history.store

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn

import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.SearchHistoryItem
import unnamed.SearchHistoryKeys
import unnamed.SearchHistoryStore
import kotlinx.coroutines.flow.Flow

// One store for the file, whichever instance of the data source reads it (each search repository makes its own).
private val Context.dataStore by preferencesDataStore(name = "search_history_data_store")

class SearchHistoryStoreDataSourceImpl(
    private val context: Context,
    coroutineContext: CoroutineDispatcher,
) : SearchHistoryStore {
    private val gson: Lazy<Gson> = lazy { Gson() }
    // Shared so all subscribers use one DataStore collection. With replay 1, a new subscriber gets
    // the latest list at once. Upstream stops as soon as the last subscriber leaves, and the
    // replayed list never expires. A read error becomes empty preferences, which gives an empty
    // list.
    val searchHistory: Flow<List<SearchHistoryItem>> =
        SearchHistoryFlow(
            upstream = context.dataStore.data.catch { emit(emptyPreferences()) },
            dataSource = this,
        ).flowOn(coroutineContext).shareIn(
            CoroutineScope(coroutineContext + SupervisorJob()),
            SharingStarted.WhileSubscribed(0L, Long.MAX_VALUE),
            replay = 1,
        )

    // A missing key or a stored JSON null both give an empty list.
    fun readHistory(preferences: Preferences): List<String> =
        preferences[SearchHistoryKeys.HISTORY_KEY]
            ?.let { gson.value.fromJson(it, List::class.java) as List<String>? }
            .orEmpty()

    // minus drops only the first match. Entries written by storeSearchHistory are unique, so that
    // match is the only one. For example, [a, b] without b gives [a].
    suspend fun deleteFromSearchHistory(query: String) {
        context.dataStore.edit(
            transform = { preferences ->
                preferences[SearchHistoryKeys.HISTORY_KEY] =
                    gson.value.toJson(readHistory(preferences) - query)
            }
        )
    }

    suspend fun deleteSearchHistory() {
        context.dataStore.edit(
            transform = { preferences ->
                preferences.remove(SearchHistoryKeys.HISTORY_KEY)
            }
        )
    }

    // Moves the query to the front without duplicating it: history [b, a] after storing a becomes
    // [a, b], and storing c then gives [c, a, b].
    suspend fun storeSearchHistory(query: String) {
        context.dataStore.edit(
            transform = { preferences ->
                preferences[SearchHistoryKeys.HISTORY_KEY] =
                    gson.value.toJson(listOf(query) + (readHistory(preferences) - query))
            }
        )
    }
}
