package de.dradefen.audiothek.functionality.anonymous.push.id.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.AnonymousPushIdProvider
import unnamed.AppLoggers
import unnamed.debug

internal class AnonymousPushIdProviderImpl(
    private val context: Context,
    private val dispatcher: CoroutineDispatcher
) : AnonymousPushIdProvider {
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("push_anonymous_id")
    private val anonymousIdKey = stringPreferencesKey("anonymous_device_id")

    override suspend fun getOrCreate(): String {
        // A failed read counts as no stored id, so a fresh id is generated and written over the
        // stored one.
        readPersistedId()?.let { return it }
        return persistId { UUID.randomUUID().toString() }
    }

    override suspend fun reset() {
        // This always overwrites, and later getOrCreate calls return the new id.
        persistId { UUID.randomUUID().toString() }
    }

    // Reads the stored id; a failing read is treated as empty preferences, a blank id as none.
    private suspend fun readPersistedId(): String? =
        context.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[anonymousIdKey].takeUnless { id -> id.isNullOrBlank() } }
            .flowOn(dispatcher)
            .first()

    // Stores the id produced by the generator and returns it.
    private suspend fun persistId(generate: () -> String): String =
        withContext(dispatcher) {
            // The id is generated before the edit so the returned value is exactly the one
            // written.
            val id = generate()
            try {
                context.dataStore.edit { prefs ->
                    prefs[anonymousIdKey] = id
                }
            } catch (e: IOException) {
                // The id is still returned, it is just not stored.
                AppLoggers.debug("Error when writing anonymous push id preference: $e")
            }
            // This is returned only after edit completes, so the id is persisted when callers
            // receive it (unless the store cannot be written).
            id
        }
}
