/*
 * Builds the tracking repository, with its Piano data source, and the onboarding repository by
 * hand. It then runs the onboarding end-tracking use case three times against them. Before each
 * run the test sets the onboarding tracking context. The second run is preceded by marking the
 * start event as tracked. What went out is seen by counting events Piano recorded with a matching
 * onboarding_publisher property. The runs depend on their order: no start mark, then a start mark,
 * then an end mark already stored.
 */
package de.dradefen.audiothek.functionality.onboarding

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkMapper
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSourceImpl
import io.piano.android.analytics.PianoAnalytics
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import unnamed.AppBuildConfig
import unnamed.BuildInfo
import unnamed.PropertyReader
import unnamed.TrackingData
import unnamed.TrackingPreferences
import unnamed.WaveDetectorSource

/** The onboarding's end event goes out once: only after its start event, and never again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CheckOnboardingEndTrackingUseCaseTest {
    /**
     * The application context is shared by every store and data source built in this test.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Both built as the component builds them (slots 89 to 93 and 120 to 124).
    private fun tracking(): TrackingRepositoryImpl {
        val io = Dispatchers.IO
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        val piano = PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo,
            PropertyReader(SettingsPreferences(context, Provider { Unit }), 11))
        return TrackingRepositoryImpl(context, io, piano, TrackingDataStoreDataSourceImpl(context, io),
            PropertyReader(Unit, 17), appInfo, TrackingPreferences(context, io))
    }

    private fun onboarding(): OnboardingRepositoryImpl {
        // One remote-config data source serves both the repository and the install referrer
        // mapper.
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        return OnboardingRepositoryImpl(
            OnboardingDataStoreDataSource(context, Dispatchers.IO),
            remoteConfig,
            InstallReferrerDeepLinkDataSourceImpl(context, InstallReferrerDeepLinkMapper(remoteConfig)),
            OnboardingWaveDetectorDataSourceImpl(WaveDetectorSource(context), Dispatchers.IO),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO),
        )
    }

    /**
     * Counts the events in PianoAnalytics.getInstance().sentEvents that carry onboarding_publisher
     * with the given value. Nothing here clears that list, so counts cover the whole test.
     */
    private fun sentFor(publisher: String) = PianoAnalytics.getInstance().sentEvents.count { event ->
        event.properties.any { it.name.key == "onboarding_publisher" && it.value == publisher }
    }

    /**
     * The event can arrive after the use case returns. This polls every 20 ms for up to 10 s, and
     * check fails with the publisher's name if no matching event appears.
     */
    private fun awaitSent(publisher: String) {
        val until = System.currentTimeMillis() + 10_000
        while (sentFor(publisher) == 0) {
            check(System.currentTimeMillis() < until) { "no end event for $publisher" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theEndEventIsSentOnceAfterTheStartEventAndTheContextIsCleared() = runBlocking {
        // The tracker's SDKs are initialised before the use case sends anything through it.
        val tracker = tracking().apply { initTrackingSdks() }
        val repository = onboarding()
        val useCase = CheckOnboardingEndTrackingUseCase(repository, tracker)

        // Before the start event was tracked nothing is sent, and the context is cleared all the same.
        repository.updateOnboardingTrackingContext(mapOf("onboarding_publisher" to "early"))
        useCase()
        // TrackingData over an empty map is the cleared context.
        assertEquals(TrackingData(emptyMap<String, Any?>()), repository.getOnboardingTrackingContext().first())

        // Marking WAVE_TOOLTIPS_START as tracked is what allows the next run to send the end
        // event.
        repository.dataStore.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
        repository.updateOnboardingTrackingContext(mapOf("onboarding_publisher" to "p-end"))
        // This run has a start mark, so it sends an end event carrying the context's publisher,
        // p-end.
        useCase()
        awaitSent("p-end")
        // The run also stores WAVE_TOOLTIPS_END as tracked, and that mark blocks any later end
        // event.
        assertEquals(true, repository.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_END).first())

        // The same publisher value as before, so a second send would show up as a count of 2.
        repository.updateOnboardingTrackingContext(mapOf("onboarding_publisher" to "p-end"))
        useCase()
        // There is no event to wait for here. The fixed 300 ms pause gives a wrongly sent event
        // time to be recorded before counting.
        Thread.sleep(300)
        // Exactly one p-end event: the third run sent nothing, because the end mark was already
        // stored.
        assertEquals(1, sentFor("p-end"))
        // The context set before the start mark never went out, since the first run cleared it.
        assertEquals(0, sentFor("early"))
    }
}
