/*
 * Stores a single boolean tracking flag in a Preferences DataStore and exposes it as a flow. Reads
 * turn IOException into empty preferences, map each snapshot to the flag through
 * TrackingEnabledFlow, drop repeats and run upstream on the scope dispatcher. Writes set the same
 * key on that dispatcher.
 */
package de.dradefen.apps.functionality.tracking.data.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.io.IOException
import unnamed.TrackingDataStoreDataSource
import unnamed.TrackingPreferences

internal class TrackingDataStoreDataSourceImpl(
    private val context: Context,
    private val scope: CoroutineDispatcher,
) : TrackingDataStoreDataSource {

    private val Context.dataStore: DataStore<Preferences>
            by preferencesDataStore(name = "tracking_data_store")

    /**
     * An unset key or a failed read yields true. distinctUntilChanged skips snapshots whose flag
     * is unchanged, such as edits to other keys.
     */
    override fun isTrackingEnabled(): Flow<Boolean> =
        context.dataStore.data
            // read failures fall back to empty preferences, anything else is rethrown
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .let(::TrackingEnabledFlow)
            .distinctUntilChanged()
            .flowOn(scope)

    override suspend fun setTrackingEnabled(enabled: Boolean) {
        withContext(scope) {
            // edit suspends until the new value is stored, and isTrackingEnabled then emits it.
            context.dataStore.edit { prefs ->
                prefs[TrackingPreferences.TRACKING_ENABLED_KEY] = enabled
            }
        }
    }
}
