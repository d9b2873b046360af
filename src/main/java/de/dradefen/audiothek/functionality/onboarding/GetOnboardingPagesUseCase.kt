/*
 * Builds the flow of onboarding page states. Without a path, connectivity is combined with a
 * teaser derived from the install referrer. With a path, the deep link pages are resolved. Every
 * emitted state then passes through the tracking lambda. mapDiscontinuedWaveDeepLink rewrites
 * paths through migration maps that feature flags switch on.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.apps.functionality.shared.page.data.PageRepositoryImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionDasdingMigrationEnabled
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionSchlagerweltMigrationEnabled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import unnamed.DeepLinkMigrations
import unnamed.PageState
import unnamed.ShortcutPaths

class GetOnboardingPagesUseCase(
    internal val accountRepository: AccountManager,
    private val connectivityRepository: ConnectivityStateProviderImpl,
    internal val dataSource: OnboardingRepositoryImpl,
    internal val remoteConfig: PageRepositoryImpl,
    private val featureFlags: SoundsFirebaseRemoteConfigDataSource
) {
    operator fun invoke(path: String?): Flow<PageState> {
        // A non-blank deep link path is only resolved as a deep link; otherwise the onboarding pages are composed.
        return if (path.isNullOrBlank()) {
            // Connectivity changes re-run the pages, so the login page appears and disappears with the connection.
            connectivityRepository.connectionState
                .combine(dataSource.installReferrer.flatMapLatest { href ->
                    flow { PublisherButtonTeaserFlatMapLambda(this@GetOnboardingPagesUseCase)(this, href) }
                }) { isConnected, publisherButtonTeaser ->
                    OnboardingPagesLambda(this)(isConnected, publisherButtonTeaser as unnamed.ExternalLink?)
                }
        } else {
            // The lambda runs afresh each time this flow is collected, not when invoke is called.
            flow<PageState> { DeepLinkPagesLambda(this@GetOnboardingPagesUseCase, path)(this) }
        }.onEach { OnboardingTrackingLambda(this)(it) }
    }

    /**
     * The map is rebuilt on each call, so the current flag values always apply. When both flags
     * are on and the maps share a key, the ShortcutPaths entry wins because it is added last.
     */
    suspend fun mapDiscontinuedWaveDeepLink(path: String): String {
        val map = buildMap {
            if (featureFlags.isRadiofusionDasdingMigrationEnabled()) {
                putAll(DeepLinkMigrations.map)
            }
            if (featureFlags.isRadiofusionSchlagerweltMigrationEnabled()) {
                putAll(ShortcutPaths.paths)
            }
        }

        // Paths with no entry are returned unchanged, so with both flags off every path maps to
        // itself.
        return map[path] ?: path
    }
}
