package de.dradefen.audiothek.functionality.search.data.search.history.store

import android.content.Context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore

import kotlinx.coroutines.flow.e
import kotlinx.coroutines.flow.e0
import kotlinx.coroutines.flow.j

import com.squareup.moshi.JsonAdapter as BaseStore
import kotlinx.coroutines.CoroutineDispatcher as CoroutineContextProvider
import unnamed.ContextJoiner
import unnamed.Dispatchers
import unnamed.FlowContexts
import unnamed.ScopeBuilder
import unnamed.SearchHistoryItem
import unnamed.SearchHistoryKeys
import unnamed.SearchHistoryStore
import unnamed.SharedFlows
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

class SearchHistoryStoreDataSourceImpl(
    private val context: Context,
    coroutineContext: CoroutineContextProvider,
) : SearchHistoryStore {
    private val Context.dataStore by preferencesDataStore(name = "search_history_data_store")
    private val gson: Lazy<BaseStore> = lazy { BaseStore() }
    val searchHistory: SuspendingRequestHandler<List<SearchHistoryItem>> = SharedFlows.wrap(
        e.u(
            FlowContexts.runIn(
                SearchHistoryFlow(
                    upstream = j(context.dataStore.data) { emit(emptyPreferences()) },
                    dataSource = this,
                ),
                coroutineContext,
            ),
            ScopeBuilder.build(ContextJoiner.join(coroutineContext, Dispatchers.scopeElement())),
            e0(0L, Long.MAX_VALUE),
        )
    )

    /**
     * A missing key, or a value that decodes to null, gives an empty list rather than null.
     */
    fun readHistory(preferences: Preferences): List<String> =
        preferences[SearchHistoryKeys.HISTORY_KEY]
            ?.let { gson.value.decode(it) as List<String>? }
            .orEmpty()

    /**
     * List minus drops only the first match. Stored entries are kept unique, so the query is
     * removed entirely. An absent query rewrites the list unchanged, and removing the last entry
     * stores an empty list instead of the key being removed.
     */
    suspend fun deleteFromSearchHistory(query: String) {
        context.dataStore.edit(
            transform = { preferences ->
                preferences[SearchHistoryKeys.HISTORY_KEY] =
                    gson.value.encode(readHistory(preferences) - query)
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

    /**
     * Moves the query to the front without duplicating it: ["b", "a"] plus "a" gives ["a", "b"].
     * The update reads the preferences passed to the edit, not an earlier snapshot.
     */
    suspend fun storeSearchHistory(query: String) {
        context.dataStore.edit(
            transform = { preferences ->
                preferences[SearchHistoryKeys.HISTORY_KEY] =
                    gson.value.encode(listOf(query) + (readHistory(preferences) - query))
            }
        )
    }
}
