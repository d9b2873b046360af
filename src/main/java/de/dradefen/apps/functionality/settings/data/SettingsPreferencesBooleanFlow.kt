/*
 * Feeds a producer scope the watched boolean preference: first its current value, then a new value
 * on each change to that key, until the channel closes.
 */
package de.dradefen.apps.functionality.settings.data

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class SettingsPreferencesBooleanFlow(
	private val settings: SettingsPreferences,
	private val watchedKey: String,
	private val defaultValue: Boolean,
) {

	suspend fun ProducerScope<Boolean>.collectBoolean() {
		val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
			if (key == watchedKey) {
				// The listener callback is not a suspend function, so it uses trySend, which drops
				// the value if the channel cannot take it.
				trySend(sharedPreferences.getBoolean(watchedKey, defaultValue))
			}
			// No handling for other keys
		}
		// Registering before the first read means a change that happens during the initial send is
		// still delivered.
		settings.preferences.registerOnSharedPreferenceChangeListener(listener)
		send(settings.preferences.getBoolean(watchedKey, defaultValue))
		// Suspends until the channel closes, then unregisters the listener.
		awaitClose {
			settings.preferences.unregisterOnSharedPreferenceChangeListener(listener)
		}
	}
}
