/*
 * Builds OnboardingRepositoryImpl from its data store, remote config with onboarding_enabled set,
 * the install-referrer and wave-detector sources and the teaser source. It then checks that values
 * written through the repository read back. repository() sets the remote value and waits for
 * remote config to load before building anything, so isOnboardingEnabled reflects the value just
 * set. Flows that depend on remote config are read through firstOf, which drives the main looper.
 * Flows backed only by the store are read with first() inside runBlocking.
 */
package de.dradefen.audiothek.functionality.onboarding.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.functionality.onboarding.ShouldShowOnboardingUseCase
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkDataSourceImpl
import de.dradefen.audiothek.functionality.onboarding.data.install.referrer.InstallReferrerDeepLinkMapper
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import de.dradefen.onboarding.data.wavedetector.OnboardingWaveDetectorDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import unnamed.PageLoaded
import unnamed.TrackingData
import unnamed.WaveDetectorSource

/** The onboarding writes its choices and reads them back through its repository, built as the component builds it. */
@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnboardingRepositoryImplTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun repository(onboardingEnabled: String): OnboardingRepositoryImpl {
        // The value is a string, as remote config stores it. "false" turns onboarding off in the
        // first test, and "true" leaves it on in the second.
        FirebaseRemoteConfig.setRemoteValues(mapOf("onboarding_enabled" to onboardingEnabled))
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        // While remote config loads, onboarding counts as enabled; the test reads it once loaded.
        firstOf(remoteConfig.config.filter { it is PageLoaded })
        return OnboardingRepositoryImpl(
            OnboardingDataStoreDataSource(context, Dispatchers.IO),
            remoteConfig,
            InstallReferrerDeepLinkDataSourceImpl(context, InstallReferrerDeepLinkMapper(remoteConfig)),
            OnboardingWaveDetectorDataSourceImpl(WaveDetectorSource(context), Dispatchers.IO),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO),
        )
    }

    // Remote config answers through the main thread, which the test thread drives while the flow is read.
    private fun <T> firstOf(flow: Flow<T>): T {
        // The flow is collected on an IO coroutine, so the test thread stays free to idle the main
        // looper. There is no timeout, so the loop runs until the flow emits, and await rethrows
        // any failure.
        val result = CoroutineScope(Dispatchers.IO).async { flow.first() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    @Test
    fun trackingContextAndEventsAreWrittenAndReadBackAndRemoteConfigTurnsOnboardingOff() = runBlocking {
        val repository = repository("false")
        // Before anything is written, the tracking context reads as empty.
        assertEquals(TrackingData(emptyMap<String, Any?>()), repository.getOnboardingTrackingContext().first())

        // Values of two types, a String and a Boolean, are stored, and the equality below checks
        // that each keeps its type.
        repository.updateOnboardingTrackingContext(mapOf("onboarding_type" to "Basis", "start_screen_wh" to false))
        repository.dataStore.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)

        assertEquals(TrackingData(mapOf("onboarding_type" to "Basis", "start_screen_wh" to false)),
            repository.getOnboardingTrackingContext().first())
        // Only the event that was marked reads as tracked. WAVE_TOOLTIPS_END was never set and
        // reads false.
        assertEquals(true, repository.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_START).first())
        assertEquals(false, repository.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_END).first())
        // With onboarding_enabled set to "false", isOnboardingEnabled emits false once remote
        // config has loaded.
        assertEquals(false, firstOf(repository.isOnboardingEnabled))
    }

    @Test
    fun onboardingShowsUntilItWasShown() = runBlocking {
        val repository = repository("true")
        val shouldShow = ShouldShowOnboardingUseCase(repository)
        // Onboarding is enabled and not yet shown, so the use case emits true. The unchecked cast
        // only gives firstOf the element type.
        assertEquals(true, firstOf(shouldShow.invoke() as Flow<Boolean>))

        // Once the shown flag is stored, a newly collected flow answers false.
        repository.dataStore.setWasOnboardingShown(true)
        assertEquals(false, firstOf(shouldShow.invoke() as Flow<Boolean>))
    }
}
