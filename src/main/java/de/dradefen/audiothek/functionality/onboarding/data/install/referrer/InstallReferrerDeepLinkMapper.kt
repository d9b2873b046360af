package de.dradefen.audiothek.functionality.onboarding.data.install.referrer

import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionDasdingMigrationEnabled
import unnamed.DeepLinkMigrations

/**
 * Replaces install referrer deep links with their migrated urls while the migration is enabled
 * in the remote config. Deep links without a replacement stay as they are.
 */
class InstallReferrerDeepLinkMapper(
    private val remoteConfig: SoundsFirebaseRemoteConfigDataSource,
) {

    suspend fun map(deepLink: String): String {
        // The flag is read on every call, so a remote config change applies to later links.
        return if (remoteConfig.isRadiofusionDasdingMigrationEnabled()) {
            DeepLinkMigrations.map[deepLink] ?: deepLink
        } else {
            deepLink
        }
    }
}
