package de.dradefen.audiothek.functionality.studio.feedback.data.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.LastReadMessageDataSource

class LastReadMessageDataSourceImpl(
    private val context: Context,
    private val ioContext: CoroutineContext
) : LastReadMessageDataSource {

    /**
     * All channels share this one preferences file, so clear() below removes the ids of every
     * channel at once.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("chat_preferences")

    override suspend fun saveLastReadMessageId(channelId: String, messageId: String) {
        withContext(ioContext) {
            context.dataStore.edit { prefs ->
                prefs[stringPreferencesKey("last_read_message_id_$channelId")] = messageId
            }
            Unit
        }
    }

    override fun getLastReadMessageId(channelId: String): Flow<String?> {
        // The key embeds the channel id, e.g. channel "abc" gives "last_read_message_id_abc";
        // saving again overwrites that channel's previous id.
        val key = stringPreferencesKey("last_read_message_id_$channelId")
        return context.dataStore.data
            .catch { emit(emptyPreferences()) }
            .map { it[key] }
            .flowOn(ioContext)
    }

    override suspend fun clear() {
        withContext(ioContext) {
            context.dataStore.edit { it.clear() }
        }
    }
}
