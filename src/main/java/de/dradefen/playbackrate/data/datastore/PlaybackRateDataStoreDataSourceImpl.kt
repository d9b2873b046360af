package de.dradefen.playbackrate.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.preferencesOf
import java.io.IOException
import kotlin.properties.ReadOnlyProperty
import unnamed.AppLoggers
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Logger3
import unnamed.PlaybackRateDefaults
import unnamed.catch
import unnamed.map

internal class PlaybackRateDataStoreDataSourceImpl(
    private val context: Context,
    private val dataStore: ReadOnlyProperty<Context, DataStore<Preferences>>,
    private val playbackRateKey: Preferences.Key<Float>
) : PlaybackRateDataStoreDataSource {

    /**
     * catch sits before map, so the fallback preferences also go through the key lookup, and a
     * missing key yields DEFAULT_RATE.
     */
    override fun getPlaybackRate(): Flow<Float> = context.playbackRateDataStore.data
        .catch { onReadError(it) }
        .map { it[playbackRateKey] ?: PlaybackRateDefaults.DEFAULT_RATE }

    private suspend fun FlowCollector<Preferences>.onReadError(e: Throwable) {
        if (e is IOException) {
            Logger3.log(AppLoggers.DEFAULT, "Error when reading playback rate preferences: $e", false, null, 30)
            // An unreadable preferences file falls back to preferences holding only the default rate
            emit(preferencesOf(playbackRateKey to PlaybackRateDefaults.DEFAULT_RATE))
        } else {
            // Anything other than an IOException still fails the flow.
            throw e
        }
    }

    /**
     * Returns the preferences as stored after the edit.
     */
    override suspend fun setPlaybackRate(rate: Float): Preferences =
        context.playbackRateDataStore.edit { preferences ->
            preferences[playbackRateKey] = rate
        }

    /**
     * Which store backs this depends entirely on the injected delegate.
     */
    private val Context.playbackRateDataStore: DataStore<Preferences>
            by dataStore
}
