/*
 * Generates an anonymous push id and tries to write it to the provider's preferences store under
 * anonymousIdKey. It returns the generated value whether or not that write succeeds.
 */
package de.dradefen.audiothek.functionality.anonymous.push.id.data

import androidx.datastore.preferences.core.edit

import java.io.IOException

import unnamed.AppLoggers
import unnamed.debug

internal suspend fun AnonymousPushIdProviderImpl.persistId(generate: () -> String): String {
    val id = generate()

    try {
        context.dataStore.edit { preferences ->
            preferences[anonymousIdKey] = id
        }
    } catch (e: IOException) {
        // The id is still returned, it is just not stored.
        AppLoggers.debug("Error when writing anonymous push id preference: $e")
    }

    return id
}
