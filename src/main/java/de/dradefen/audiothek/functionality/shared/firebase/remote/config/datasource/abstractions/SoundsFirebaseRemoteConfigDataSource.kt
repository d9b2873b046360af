package de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions

import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.flow.firstOrNull
import unnamed.PageLoaded
import unnamed.RemoteConfigValues
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import unnamed.TaskResult

/**
 * Only the first result is read: an empty flow or any result other than PageLoaded counts as
 * disabled, so the migration stays off.
 */
suspend fun SoundsFirebaseRemoteConfigDataSource.isRadiofusionDasdingMigrationEnabled() =
    when (val result = requestHandler.filterResult().firstOrNull<TaskResult<RemoteConfigValues>>()) {
        is PageLoaded -> result.data.dasdingMigrationEnabled
        else -> false
    }

/**
 * Same first-result rule as the Dasding flag: anything but PageLoaded yields false.
 */
suspend fun SoundsFirebaseRemoteConfigDataSource.isRadiofusionSchlagerweltMigrationEnabled() =
    when (val result = requestHandler.filterResult().firstOrNull<TaskResult<RemoteConfigValues>>()) {
        is PageLoaded -> result.data.schlagerweltMigrationEnabled
        else -> false
    }
