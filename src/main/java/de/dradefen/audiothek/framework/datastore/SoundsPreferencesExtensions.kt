/*
 * Reads migration flags and download state from a DataStore Preferences flow, and writes them
 * through MutablePreferences, as handed to a DataStore edit block. Each reader is an extension
 * property that maps every emitted snapshot. The flag readers go through the private flag helper,
 * so a key that is absent or not true reads as false. Each migration writer only sets its key to
 * true, and that is the key its matching flow reads.
 */
package de.dradefen.audiothek.framework.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PreferenceKeys

/** No key for the download ids stands in the code; this one is named after the flow. */
private val downloadIdsKey = stringSetPreferencesKey("download_ids")

/** A missing key reads as no ids. */
val Flow<Preferences>.downloadIdsFlow: Flow<Set<String>>
    get() = map { it[downloadIdsKey] ?: emptySet() }

/** A missing flag reads as false: the migration has not run. */
private fun Flow<Preferences>.flag(key: Preferences.Key<*>): Flow<Boolean> = map { it[key] == true }

/**
 * Turns true only once setDownloadsMigratedEdit has written the same key.
 */
val Flow<Preferences>.downloadsMigratedFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.areDownloadsEntitiesMigrated)

/** Falls back to a far-past instant when no auto download has run yet. */
val Flow<Preferences>.autoDownloadDateFlow: Flow<Instant?>
    get() = InstantPrefFlow(this)

val Flow<Preferences>.myArdDataFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.areMyArdDataMigrated)

val Flow<Preferences>.publisherPushChannelsFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.arePublisherPushChannelsMigrated)

val Flow<Preferences>.dasdingShortcutsFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.areRadiofusionDasdingShortcutsMigrated)

/**
 * The key ends in 1. setRadiofusionSchlagerweltFavoritesMigratedEdit writes this same key, so
 * renaming it on one side alone would leave this flow false for good.
 */
val Flow<Preferences>.schlagerweltFavoritesFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.areRadiofusionSchlagerweltFavoritesMigrated1)

val Flow<Preferences>.schlagerweltShortcutsFlow: Flow<Boolean>
    get() = flag(PreferenceKeys.areRadiofusionSchlagerweltShortcutsMigrated)

/**
 * Writes only true. Calling it again leaves the stored value unchanged.
 */
fun MutablePreferences.setDownloadsMigratedEdit() {
    this[PreferenceKeys.areDownloadsEntitiesMigrated] = true
}

/** Stored as epoch milliseconds. */
fun MutablePreferences.setLastAutoDownloadDateEdit(instant: Instant) {
    // The instant is stored as milliseconds since the epoch, so an instant 1.5 seconds after the
    // epoch is stored as 1500.
    this[PreferenceKeys.lastAutoDownloadDate] = instant.toEpochMilliseconds()
}

fun MutablePreferences.setMyArdDataMigratedEdit() {
    this[PreferenceKeys.areMyArdDataMigrated] = true
}

fun MutablePreferences.setPublisherPushChannelsMigratedEdit() {
    this[PreferenceKeys.arePublisherPushChannelsMigrated] = true
}

fun MutablePreferences.setRadiofusionDasdingShortcutsMigratedEdit() {
    this[PreferenceKeys.areRadiofusionDasdingShortcutsMigrated] = true
}

fun MutablePreferences.setRadiofusionSchlagerweltFavoritesMigratedEdit() {
    this[PreferenceKeys.areRadiofusionSchlagerweltFavoritesMigrated1] = true
}

fun MutablePreferences.setRadiofusionSchlagerweltShortcutsMigratedEdit() {
    this[PreferenceKeys.areRadiofusionSchlagerweltShortcutsMigrated] = true
}

/**
 * Overwrites any earlier value under onboardingLastVersion with the given string.
 */
fun MutablePreferences.updateLoginPromotionShownVersionEdit(value: String) {
    this[PreferenceKeys.onboardingLastVersion] = value
}
