/*
 * Stores the forward and backward seek intervals in a Preferences DataStore. Reads are exposed as
 * a flow of interval pairs, where an IOException while reading is replaced by empty preferences
 * instead of ending the flow. Writes store a duration in whole milliseconds under one of two keys.
 * Both reads and writes run on the injected dispatcher.
 */
package de.dradefen.apps.functionality.seekinterval.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.SeekIntervalDataSource
import unnamed.SeekIntervalPair
import unnamed.SkipIntervalSettings

private const val preferenceStoreName = "seek_interval_data_store"

class SeekIntervalDataStoreDataSourceImpl(
    private val context: Context,
    private val preferencesJobScope: CoroutineDispatcher,
) : SeekIntervalDataSource {
    /**
     * The delegate backs this property with a DataStore file named by preferenceStoreName.
     */
    private val Context.dataStore by preferencesDataStore(preferenceStoreName)

    /**
     * Exceptions other than IOException are rethrown to the collector. flowOn moves reading and
     * mapping onto the dispatcher, and distinctUntilChanged drops a pair equal to the previous
     * one.
     */
    override fun getSeekIntervals(): Flow<SeekIntervalPair> = context.dataStore
        .data
        .catch { cause ->
            // Empty preferences map to the default intervals.
            if (cause is IOException) emit(emptyPreferences()) else throw cause
        }
        .let { SeekIntervalFlow(upstream = it) }
        .flowOn(preferencesJobScope)
        .distinctUntilChanged()

    override suspend fun setSeekInterval(interval: SeekInterval, isForward: Boolean) {
        // For example, 30 seconds is stored as 30000; any fraction of a millisecond is truncated.
        val ms = interval.duration.inWholeMilliseconds
        withContext(preferencesJobScope) {
            context.dataStore.edit { preferences ->
                val key = if (isForward) {
                    SkipIntervalSettings.forwardIntervalKey
                } else {
                    SkipIntervalSettings.backwardIntervalKey
                }
                // Only the chosen key is replaced, so the other direction's interval stays as it
                // was.
                preferences[key] = ms
            }
        }
    }
}
