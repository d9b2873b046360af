package de.dradefen.audiothek.functionality.studio.feedback.data.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import unnamed.MessageIdFormatter

/** The app's store of last read messages (one delegate, so one DataStore for the file), for the component's two-argument call. */
private val lastReadMessageStore = preferencesDataStore(name = "last_read_messages")

/**
 * Keeps one last read message id per channel in the preferences DataStore and exposes it as a
 * Flow.
 */
class LastReadMessageDataSourceImpl(
    private val context: Context,
    private val ioContext: CoroutineContext,
    dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = lastReadMessageStore,
) {

    // Every dataStore access goes through the injected delegate, which defaults to the file-level
    // store.
    private val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

    suspend fun saveLastReadMessageId(channelId: String, messageId: String) =
        withContext(ioContext) {
            // The key is built from the channel id, so channel "news" is stored under
            // "last_read_message_id_news"; this format must stay the same as the one in
            // getLastReadMessageId.
            val key = stringPreferencesKey("last_read_message_id_$channelId")
            context.dataStore.edit { settings ->
                settings[key] = messageId
            }
        }

    // Emits null when the channel has no stored id, and emits again whenever the store's data
    // changes.
    fun getLastReadMessageId(channelId: String): Flow<MessageIdFormatter?> {
        val key = stringPreferencesKey("last_read_message_id_$channelId")
        return context.dataStore
            .data
            .catch { exception ->
                // Read failures fall back to empty preferences; anything else is rethrown.
                if (exception is IOException) {
                    // With empty preferences the key lookup below finds nothing, so collectors
                    // receive null instead of an error.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences -> preferences[key]?.run(::MessageIdFormatter) }
            .flowOn(ioContext)
    }

    // Removes every stored key, so the last read ids of all channels are lost, not just one.
    suspend fun clear() = withContext(ioContext) {
        context.dataStore.edit { settings ->
            settings.clear()
        }
    }
}
