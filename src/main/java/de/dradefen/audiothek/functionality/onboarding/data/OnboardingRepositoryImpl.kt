/*
 * Gathers onboarding data behind one API from a local data store, remote config, an
 * install-referrer source, a wave detector and a teaser source. Publisher teasers come from
 * matching detected publisher IDs against the remote teaser list. The tracking context is read as
 * TrackingData and written as a raw map. The enabled flag is derived from the config state.
 */
package de.dradefen.audiothek.functionality.onboarding.data

import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkFlow
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource as Settings
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource as OnboardingDataStore
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import unnamed.ExternalLink
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PublisherId2
import unnamed.RemoteConfigValues
import unnamed.TrackingData

class OnboardingRepositoryImpl constructor(
    @JvmField val dataStore: OnboardingDataStore,
    private val settings: Settings,
    installReferrerDataSource: InstallReferrerDeepLinkDataSourceImpl,
    private val waveDetector: OnboardingWaveDetectorDataSource,
    private val teaserSource: TeaserRemoteDataSource,
) {
    internal val installReferrer: InstallReferrerDeepLinkFlow = installReferrerDataSource.deepLinkFlow

    suspend fun getDetectedPublisherTeasers(): List<ExternalLink> {
        val publisherIds = waveDetector.getDetectedPublisherIds()
        // With no detected IDs nothing can match, so the remote teaser request is skipped.
        if (publisherIds.isEmpty()) return emptyList()
        val result = (teaserSource.getAllPublisherButtonTeasers() as Flow<PageState>).filterResult().first()
        // Any state other than PageLoaded gives an empty list instead of a failure.
        if (result !is PageLoaded) return emptyList()
        return (result.data as List<ExternalLink>).filter { PublisherId2(it.publisher.id) in publisherIds }
    }

    /**
     * Each map the data store emits is wrapped as TrackingData.
     */
    fun getOnboardingTrackingContext(): Flow<TrackingData> =
        OnboardingTrackingContextFlow(dataStore.getOnboardingTrackingContext())

    suspend fun updateOnboardingTrackingContext(context: Map<String, Any?>) {
        dataStore.setOnboardingTrackingContext(context)
    }

    val isOnboardingEnabled: Flow<Boolean>
        get() = settings.config.transformLatest {
            when (it) {
                is PageLoading -> {}
                is PageLoaded -> emit((it.data as RemoteConfigValues).onboardingEnabled)
                // A config error falls back to enabled, and distinctUntilChanged drops repeats, so
                // Error then Loaded(true) yields a single true.
                PageError -> emit(true)
            }
        }.distinctUntilChanged()

    fun getTrackingEvent(type: OnboardingTrackingEventType): Flow<Boolean> =
        dataStore.wasOnboardingEventTracked(type)
}
