package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when the data store cannot be read; other errors are rethrown.
internal suspend fun recoverPreferences(collector: FlowCollector<Preferences>, exception: Throwable) {
    // Any other exception rethrown here ends the flow, so only read failures are hidden from
    // collectors.
    if (exception is IOException) {
        val emptyPreferences = emptyPreferences()
        // Collectors then see every key as absent and fall back to their defaults.
        collector.emit(emptyPreferences)
    } else {
        // Rethrowing ends the flow, so only IOException is swallowed; all other failures still
        // reach collectors.
        throw exception
    }
}
