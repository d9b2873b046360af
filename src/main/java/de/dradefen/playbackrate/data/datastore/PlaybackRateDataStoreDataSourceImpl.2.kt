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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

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
     * flowOn runs reading and mapping on ioDispatcher; distinctUntilChanged drops consecutive
     * equal PlaybackRate values that re-emitted preferences would repeat.
     */
    override fun getPlaybackRate(): Flow<PlaybackRate> =
        PlaybackRateFlow(
            context.dataStore.data.catch { exception ->
                // An unreadable store falls back to empty preferences, i.e. the default rate.
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            },
            this,
        ).flowOn(ioDispatcher).distinctUntilChanged()

    /**
     * edit suspends until the new value is persisted; collectors of getPlaybackRate then receive
     * it.
     */
    override suspend fun setPlaybackRate(rate: Float) {
        withContext(ioDispatcher) {
            context.dataStore.edit { preferences -> preferences[playbackRateKey] = rate }
        }
    }
}
