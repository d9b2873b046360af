/*
 * Exposes flows and suspend setters over one Preferences DataStore for migration flags, the last
 * auto-download date, dasding and schlagerwelt state, and a login promotion version. Each flow
 * property is taken once from dataStore.data at construction, so it reads the same store the
 * setters write and emits again after an edit commits. Each setter wraps one extension on the
 * mutable preferences in its own dataStore.edit transaction.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.time.Instant
import unnamed.SoundsPreferences

/**
 * This implementation keeps track of which migrations have been run.
 */
class SoundsPreferencesStore(val dataStore: DataStore<Preferences>) : SoundsPreferences {
    init {
        // The download ids flow is built but never kept.
        dataStore.data.downloadIdsFlow
    }

    val downloadsMigratedFlow = dataStore.data.downloadsMigratedFlow

    val autoDownloadDateFlow = dataStore.data.autoDownloadDateFlow

    val myArdDataFlow = dataStore.data.myArdDataFlow

    val publisherPushChannelsFlow = dataStore.data.publisherPushChannelsFlow

    /**
     * Only this flow overrides an interface member; the other flows are public on this class
     * alone.
     */
    override val dasdingShortcutsFlow = dataStore.data.dasdingShortcutsFlow

    val schlagerweltFavoritesFlow = dataStore.data.schlagerweltFavoritesFlow

    val schlagerweltShortcutsFlow = dataStore.data.schlagerweltShortcutsFlow

    /**
     * The edit call suspends until the change is written; if the write fails, nothing is stored
     * and the exception reaches the caller.
     */
    override suspend fun setDownloadsMigrated() {
        dataStore.edit {
            it.setDownloadsMigratedEdit()
        }
    }

    /**
     * The instant is handed to the edit extension unchanged; how it is stored is decided there.
     */
    override suspend fun setLastAutoDownloadDate(instant: Instant) {
        dataStore.edit {
            it.setLastAutoDownloadDateEdit(instant)
        }
    }

    override suspend fun setMyArdDataMigrated() {
        dataStore.edit {
            it.setMyArdDataMigratedEdit()
        }
    }

    override suspend fun setPublisherPushChannelsMigrated() {
        dataStore.edit {
            it.setPublisherPushChannelsMigratedEdit()
        }
    }

    override suspend fun setRadiofusionDasdingShortcutsMigrated() {
        dataStore.edit {
            it.setRadiofusionDasdingShortcutsMigratedEdit()
        }
    }

    override suspend fun setRadiofusionSchlagerweltFavoritesMigrated() {
        dataStore.edit {
            it.setRadiofusionSchlagerweltFavoritesMigratedEdit()
        }
    }

    override suspend fun setRadiofusionSchlagerweltShortcutsMigrated() {
        dataStore.edit {
            it.setRadiofusionSchlagerweltShortcutsMigratedEdit()
        }
    }

    override suspend fun updateLoginPromotionShownVersion(value: String) {
        dataStore.edit {
            it.updateLoginPromotionShownVersionEdit(value)
        }
    }
}
