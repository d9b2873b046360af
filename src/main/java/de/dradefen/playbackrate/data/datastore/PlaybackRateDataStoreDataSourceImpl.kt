package de.dradefen.playbackrate.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import unnamed.log
import unnamed.PlaybackRate
import unnamed.PlaybackRateDataStoreDataSource

class PlaybackRateDataStoreDataSourceImpl(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : PlaybackRateDataStoreDataSource {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "playback_rate_data_store")

    /**
     * The collector reads the stored rate under this key, so renaming it loses previously saved
     * rates.
     */
    val playbackRateKey = floatPreferencesKey("key_playback_rate_setting")

    /**
     * catch sits before the mapping, so the fallback preferences also go through the key lookup,
     * and a missing key yields the default rate.
     * flowOn runs reading and mapping on ioDispatcher; distinctUntilChanged drops consecutive
     * equal PlaybackRate values that re-emitted preferences would repeat.
     */
    override fun getPlaybackRate(): Flow<PlaybackRate> =
        PlaybackRateFlow(
            context.dataStore.data.catch { onReadError(it) },
            this,
        ).flowOn(ioDispatcher).distinctUntilChanged()

    private suspend fun FlowCollector<Preferences>.onReadError(e: Throwable) {
        if (e is IOException) {
            AppLoggers.DEFAULT.log("Error when reading playback rate preferences: $e")
            // An unreadable store falls back to empty preferences, i.e. the default rate.
            emit(emptyPreferences())
        } else {
            // Anything other than an IOException still fails the flow.
            throw e
        }
    }

    /**
     * edit suspends until the new value is persisted; collectors of getPlaybackRate then receive
     * it.
     */
    override suspend fun setPlaybackRate(rate: Float) {
        withContext(ioDispatcher) {
            context.dataStore.edit { preferences ->
                preferences[playbackRateKey] = rate
            }
        }
    }
}
