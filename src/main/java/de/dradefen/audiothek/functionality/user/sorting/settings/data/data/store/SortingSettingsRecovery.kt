package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Falls back to empty preferences when the data store cannot be read; other errors are rethrown.
internal suspend fun recoverSortingSettings(collector: FlowCollector<Preferences>, exception: Throwable) {
    if (exception is IOException) {
        val emptyPreferences = emptyPreferences()
        collector.emit(emptyPreferences)
    } else {
        throw exception
    }
}
