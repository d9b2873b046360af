package de.dradefen.apps.functionality.seekinterval.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesOf
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import unnamed.SeekInterval
import unnamed.SeekIntervalKeys
import unnamed.SeekIntervalPair
import unnamed.logMessage

internal class SeekIntervalDataStoreDataSourceImpl(
    private val context: Context,
) {
    private val Context.dataStore by preferencesDataStore(name = "seek_intervals")

    fun getSeekIntervals(): Flow<SeekIntervalPair> =
        context.dataStore.data
            .catch { e ->
                if (e is IOException) {
                    AppLoggers.main.logMessage("Error when reading seek intervals preferences: $e")
                    // Fall back to the default intervals when the preferences can't be read.
                    val defaults = SeekIntervalPair.DEFAULT
                    val forwardMs = defaults.forward.duration.inWholeMilliseconds
                    val backwardMs = defaults.backward.duration.inWholeMilliseconds
                    // Default values are emitted in stored form so the map below turns them back
                    // into the default pair.
                    emit(
                        preferencesOf(
                            SeekIntervalKeys.forward to forwardMs,
                            SeekIntervalKeys.backward to backwardMs,
                        )
                    )
                } else throw e
            }
            .map { preferences ->
                val forwardMs = preferences[SeekIntervalKeys.forward]
                val backwardMs = preferences[SeekIntervalKeys.backward]
                // Each direction is resolved on its own. A missing key or a value that matches no
                // entry's exact millisecond length falls back to that direction's default.
                SeekIntervalPair(
                    forward = SeekInterval.entries.firstOrNull { it.duration.inWholeMilliseconds == forwardMs }
                        ?: SeekIntervalPair.DEFAULT.forward,
                    backward = SeekInterval.entries.firstOrNull { it.duration.inWholeMilliseconds == backwardMs }
                        ?: SeekIntervalPair.DEFAULT.backward,
                )
            }

    suspend fun setSeekInterval(seekInterval: SeekInterval, isForward: Boolean) {
        // Stored as whole milliseconds, so a 10-second interval is written as 10000. Reads match
        // on this same number.
        val seekIntervalMs = seekInterval.duration.inWholeMilliseconds

        withContext(Dispatchers.IO) {
            // Only the chosen direction's key is written, and the other stored interval is left as
            // it was.
            context.dataStore.edit { preferences ->
                if (isForward) {
                    preferences[SeekIntervalKeys.forward] = seekIntervalMs
                } else {
                    preferences[SeekIntervalKeys.backward] = seekIntervalMs
                }
            }
        }
    }
}
