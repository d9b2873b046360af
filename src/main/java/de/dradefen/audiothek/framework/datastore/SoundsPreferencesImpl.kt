/*
 * Writes single flags and values into a Preferences DataStore, with each setter running its own
 * edit transaction on exactly one key. Most setters store only true, marking a one-off migration
 * as done. No method here reads or clears a value.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import unnamed.PreferenceKeys

class SoundsPreferencesImpl(private val dataStore: DataStore<Preferences>) {

    /**
     * edit suspends until the change is written, so a caller that resumes afterwards sees the flag
     * persisted.
     */
    suspend fun setDownloadsMigrated() {
        dataStore.edit {
            it[PreferenceKeys.areDownloadsEntitiesMigrated] = true
        }
    }

    @OptIn(ExperimentalTime::class)
    suspend fun setLastAutoDownloadDate(lastAutoDownloadDate: Instant) {
        dataStore.edit {
            // Stored as a Long of epoch milliseconds, dropping sub-millisecond precision; for
            // example, 1970-01-01T00:00:01Z becomes 1000.
            it[PreferenceKeys.lastAutoDownloadDate] = lastAutoDownloadDate.toEpochMilliseconds()
        }
    }

    suspend fun setMyArdDataMigrated() {
        dataStore.edit {
            it[PreferenceKeys.areMyArdDataMigrated] = true
        }
    }

    suspend fun setPublisherPushChannelsMigrated() {
        dataStore.edit {
            it[PreferenceKeys.arePublisherPushChannelsMigrated] = true
        }
    }

    suspend fun setRadiofusionDasdingShortcutsMigrated() {
        dataStore.edit {
            it[PreferenceKeys.areRadiofusionDasdingShortcutsMigrated] = true
        }
    }

    suspend fun setRadiofusionSchlagerweltFavoritesMigrated() {
        dataStore.edit {
            it[PreferenceKeys.areRadiofusionSchlagerweltFavoritesMigrated1] = true
        }
    }

    suspend fun setRadiofusionSchlagerweltShortcutsMigrated() {
        dataStore.edit {
            it[PreferenceKeys.areRadiofusionSchlagerweltShortcutsMigrated] = true
        }
    }

    suspend fun updateLoginPromotionShownVersion(version: String) {
        dataStore.edit {
            // Each call overwrites the previously stored version string.
            it[PreferenceKeys.onboardingLastVersion] = version
        }
    }
}
