/*
 * Exposes the app's remote config settings as one shared flow of page states and reads single
 * flags from it. The flow comes from initialConfigFlow over every RemoteConfigKey entry, with each
 * config mapped by toRemoteConfigValues. shareIn runs that upstream in its own scope with a
 * SupervisorJob. The kill switch, config, and the two migration helpers all read this same flow.
 */
package de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.firebase.killswitch.abstractions.FirebaseKillSwitch
import de.dradefen.apps.functionality.shared.utils.firebase.remote.config.FirebaseRemoteConfigKt
import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.shareIn
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.RemoteConfigKey
import unnamed.RemoteConfigValues

/**
 * The app's remote config: the settings read once after fetch and activation, then again on each update of one of
 * the app's keys. The latest state is kept for late collectors.
 */
class SoundsFirebaseRemoteConfigDataSource(
    private val remoteConfig: FirebaseRemoteConfig,
    dispatcher: CoroutineDispatcher,
) : unnamed.FeatureFlagUseCase {
    /**
     * SharingStarted.Lazily starts the upstream at the first subscriber and keeps it running
     * afterwards, and a replay of 1 hands the latest state to each new collector.
     */
    val requestHandler: SharedFlow<PageState> =
        FirebaseRemoteConfigKt.initialConfigFlow(remoteConfig, RemoteConfigKey.entries.toSet()) { config: FirebaseRemoteConfig ->
            toRemoteConfigValues(config)
        }.shareIn(CoroutineScope(dispatcher + SupervisorJob()), SharingStarted.Lazily, 1)

    /** The same settings, as the kill switch and the update check read them. */
    val killSwitchState: Flow<PageState> get() = requestHandler
    /**
     * Both getters return the same shared instance, so collecting either one starts no second
     * upstream.
     */
    val config: Flow<PageState> get() = requestHandler

    /**
     * Every setting is read by its literal key. The blocked version codes arrive as a comma list:
     * "12, x,15" becomes {12, 15}, because entries that don't parse as Long are dropped, and an
     * empty string yields an empty set.
     */
    fun toRemoteConfigValues(param: FirebaseRemoteConfig) =
                RemoteConfigValues(
                    param.getBoolean("onboarding_enabled"),
                    param.getBoolean("onboarding_initial_enabled"),
                    param.getBoolean("onboarding_ard_sounds_initial_enabled"),
                    param.getBoolean("tooltips_ard_sounds_enabled"),
                    param.getLong("latest_version_code"),
                    param.getLong("minimum_version_code"),
                    param.getBoolean("studiofeedback_enabled"),
                    param.getString("studiofeedback_messi_base_url"),
                    param.getBoolean("radiofusion_dasding_migration"),
                    param.getBoolean("radiofusion_schlagerwelt_migration_1"),
                    param.getBoolean("radiofusion_schlagerwelt_migration_2"),
                    param.getBoolean("in_app_review_enabled"),
                    FirebaseKillSwitch(param.getString("firestore_blocked_version_codes").split(',')
                        .mapNotNull { it.trim().toLongOrNull() }
                        .toSet())
                )
}

/**
 * Suspends for the first state that filterResult passes through, and answers false unless that
 * state is PageLoaded.
 */
suspend fun SoundsFirebaseRemoteConfigDataSource.isRadiofusionDasdingMigrationEnabled() =
    when (val result = requestHandler.filterResult().firstOrNull()) {
        is PageLoaded -> (result.data as RemoteConfigValues).dasdingMigrationEnabled
        else -> false
    }

/**
 * Same lookup as above, reading the Schlagerwelt flag instead.
 */
suspend fun SoundsFirebaseRemoteConfigDataSource.isRadiofusionSchlagerweltMigrationEnabled() =
    when (val result = requestHandler.filterResult().firstOrNull()) {
        is PageLoaded -> (result.data as RemoteConfigValues).schlagerweltMigrationEnabled
        else -> false
    }
