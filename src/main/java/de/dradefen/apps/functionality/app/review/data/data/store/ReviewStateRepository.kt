/*
 * Reads and writes the app review state, a last timestamp and a count, in a preferences DataStore
 * on the supplied dispatcher. Reads merge the stored values with an in-memory state that holds a
 * write that failed. A successful write clears that in-memory state. fromPreferences is the single
 * decoding step shared by reads, edits and ReviewStateFlow.
 */
package de.dradefen.apps.functionality.app.review.data.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.edit
import java.io.IOException
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import kotlinx.coroutines.CoroutineDispatcher
import androidx.datastore.core.DataStore
import unnamed.ReviewState
import unnamed.ReviewStateKeys
import unnamed.ReviewStateStore
import unnamed.log

internal class ReviewStateRepository(
    private val dataStore: DataStore<Preferences>,
    private val scope: CoroutineDispatcher,
) : ReviewStateStore {

    /**
     * Holds a state whose write failed; null means the stored preferences are current.
     */
    private val stateFlow = MutableStateFlow<ReviewState?>(null)

    /**
     * Returns only the first merged value. A non-null pending state replaces the stored one
     * entirely, so a pending count of 3 over a stored count of 5 gives 3.
     */
    override suspend fun loadState(): ReviewState? {
        return dataStore.data
            .let { data ->
                // An I/O failure while reading falls back to empty preferences.
                data.catch { cause ->
                    if (cause !is IOException) throw cause
                    emit(emptyPreferences())
                }
            }
            .let { source ->
                ReviewStateFlow(source, this)
            }
            .let { preferencesFlow ->
                // A state kept in memory wins over the stored one.
                combine(
                    preferencesFlow,
                    stateFlow,
                ) { stored: ReviewState?, pending: ReviewState? ->
                    pending ?: stored
                }
            }
            .distinctUntilChanged()
            .flowOn(scope)
            .firstOrNull()
    }

    override suspend fun updateState(transform: (state: ReviewState?) -> ReviewState) {
        withContext(scope) {
            var intended: ReviewState? = null
            try {
                // transform receives the pending state if there is one, and otherwise the state
                // decoded from the current preferences; a null timestamp leaves the stored
                // timestamp key as it was.
                dataStore.edit { preferences ->
                    intended = transform(stateFlow.value ?: fromPreferences(preferences)).also { nextState ->
                        nextState.timestamp?.let { stamp ->
                            preferences[ReviewStateKeys.timestamp] = stamp.toEpochMilliseconds()
                        }
                        preferences[ReviewStateKeys.count] = nextState.count
                    }
                }
                // Clearing after a successful write lets later reads fall back to the stored
                // preferences.
                stateFlow.value = null
            } catch (e: IOException) {
                AppLoggers.log("Could not write the app review state: ${e.message}")
                // Keep the intended state in memory when it could not be written.
                stateFlow.value = intended ?: transform(loadState())
            }
        }
    }

    companion object {
        /**
         * Missing keys decode to a null timestamp and a count of 0, so empty preferences give a
         * state with no timestamp and zero count.
         */
        fun fromPreferences(preferences: Preferences): ReviewState = ReviewState(
            timestamp = preferences[ReviewStateKeys.timestamp]?.let {
                Instant.fromEpochMilliseconds(it)
            },
            count = preferences[ReviewStateKeys.count] ?: 0
        )
    }
}
