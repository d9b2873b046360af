/*
 * Runs the onboarding DataStore source against the Robolectric application context and checks each
 * write by reading the first value of the matching flow. Everything runs in one runBlocking block,
 * one call after another, so each read follows the write before it.
 */
package de.dradefen.onboarding.data.datastore

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The onboarding writes its choices (shown, tracked events, tracking context) into its DataStore file. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class OnboardingDataStoreDataSourceTest {

    @Test
    fun writesShownStateTrackedEventAndTrackingContext() = runBlocking {
        val dataSource = OnboardingDataStoreDataSource(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        // A fresh store reports false before anything has been written.
        assertEquals(false, dataSource.wasOnboardingShown().first())

        dataSource.setWasOnboardingShown(true)
        dataSource.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
        dataSource.setOnboardingTrackingContext(mapOf("publisher" to "p1"))

        assertEquals(true, dataSource.wasOnboardingShown().first())
        assertEquals(true, dataSource.wasOnboardingEventTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START).first())
        // Only the event type that was written reads as tracked; any other type stays false.
        assertEquals(false, dataSource.wasOnboardingEventTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_END).first())
        assertEquals(mapOf("publisher" to "p1"), dataSource.getOnboardingTrackingContext().first())

        dataSource.deleteOnboardingTrackingContext()
        // After deletion the context reads as an empty map rather than null.
        assertEquals(emptyMap<String, Any?>(), dataSource.getOnboardingTrackingContext().first())
    }
}
