package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionDasdingMigrationEnabled
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.isRadiofusionSchlagerweltMigrationEnabled
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.DasdingMappings
import unnamed.FeatureFlags
import unnamed.RadioDeepLink
import unnamed.RemoteConfig
import unnamed.SchlagerweltMappings
import unnamed.SingleResult
import unnamed.Success
import unnamed.asResultFlow

class GetOnboardingPagesUseCase(
    private val accountRepository: AccountManager,
    private val connectivityRepository: ConnectivityStateProviderImpl,
    private val dataSource: OnboardingRepositoryImpl,
    private val remoteConfig: RemoteConfig,
    private val featureFlags: FeatureFlags
) {
    operator fun invoke(path: String?): Flow<SingleResult<OnboardingContent>> {
        // A non-blank deep link path is only resolved as a deep link; otherwise the onboarding pages are composed.
        return if (path.isNullOrBlank()) {
            connectivityRepository.connectionState
                .combine(dataSource.installReferrer.flatMapLatest {
                    getPublisherButtonTeaserFromInstallReferrerDeepLink(it)
                }) { connectivityState, publisherButtonTeaser ->
                    val hiddenPages = mutableSetOf<OnboardingPage>().apply {
                        if (remoteConfig.getHidePublisherButtonTeaser())
                            add(OnboardingPage.PUBLISHER_BUTTON_TEASER)
                        // Login state is read once per combined emission, so a login change alone
                        // does not emit new pages.
                        if (accountRepository.getIsLoggedIn().first())
                            add(OnboardingPage.ACCOUNT_BUTTON_TEASER)
                        // Connectivity changes re-run this block, so the offline teaser appears
                        // and disappears with the connection.
                        if (connectivityState == ConnectionState.NO_CONNECTION)
                            add(OnboardingPage.OFFLINE_TEASER)
                    }
                    val nextPages =
                        dataSource.getCurrentPages().filterNot { it in hiddenPages || it == OnboardingPage.IS_EMPTY }
                    // When nothing is left to show, onboarding is marked as shown, and this
                    // happens on every such emission.
                    if (nextPages.isEmpty()) dataSource.setWasOnboardingShown(true)
                    publisherButtonTeaser to nextPages
                }.asResultFlow()
        } else {
            // flow defers resolving the deep link until collection; path is non-null in this
            // branch.
            flow { emitAll(getRadioDeepLinkOnboardingPages(path)) }
        }.map {
            it.mapDiscontinuedWaveDeepLinks()
        }
    }

    /**
     * Only a Success carrying a RadioDeepLink is rebuilt with a remapped path; every other field
     * is copied as is.
     */
    private suspend fun SingleResult<OnboardingContent>.mapDiscontinuedWaveDeepLinks(): SingleResult<OnboardingContent> =
        when (this) {
            is Success -> Success(
                when (data) {
                    is RadioDeepLink -> {
                        val deepLink = (data as RadioDeepLink)
                        RadioDeepLink(
                            path = mapDiscontinuedWaveDeepLink(deepLink.path),
                            publisherSlug = deepLink.publisherSlug,
                            publisher = deepLink.publisher,
                            trackingInfo = deepLink.trackingInfo,
                        )
                    }

                    else -> data
                }
            )

            else -> this
        }

    suspend fun mapDiscontinuedWaveDeepLink(path: String): String {
        // The map is rebuilt from the flags on each call. Schlagerwelt entries are added last, so
        // they win on shared keys.
        val map = buildMap {
            if (featureFlags.isRadiofusionDasdingMigrationEnabled()) {
                putAll(DasdingMappings.MAPPINGS)
            }
            if (featureFlags.isRadiofusionSchlagerweltMigrationEnabled()) {
                putAll(SchlagerweltMappings.MAPPINGS)
            }
        }

        // A path with no mapping is returned unchanged.
        return map[path] ?: path
    }
}
