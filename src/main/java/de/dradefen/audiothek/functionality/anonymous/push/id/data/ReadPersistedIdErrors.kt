/*
 * Handles errors from reading the preferences flow. An IOException is logged and replaced by empty
 * preferences, in which the id key is absent. Any other throwable is rethrown unchanged.
 */
package de.dradefen.audiothek.functionality.anonymous.push.id.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import java.io.IOException

import kotlinx.coroutines.flow.FlowCollector

import unnamed.AppLoggers
import unnamed.debug

internal suspend fun FlowCollector<Preferences>.handleReadError(e: Throwable) {
    if (e is IOException) {
        // A store that cannot be read counts as empty preferences.
        AppLoggers.debug("Error when reading anonymous push id preference: $e")
        emit(emptyPreferences())
    } else {
        throw e
    }
}
