/*
 * Checks ShouldShowNotificationTooltipUseCase for one publisher across three DataStore states: no
 * tooltip marked shown, the favourites tooltip marked shown, then the notifications tooltip marked
 * shown too. The use case combines TooltipsRepositoryImpl, which reads the DataStore and the
 * remote config, with a publisher preferences repository over an in-memory Room database and the
 * playout API. Each check reads only the first value of a fresh flow through firstOf, which pumps
 * the main looper while an IO coroutine collects.
 */
package de.dradefen.audiothek.functionality.tooltips

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import de.dradefen.tooltips.data.store.TooltipsDataStoreDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import unnamed.PageLoaded

/** A publisher's notification tooltip waits until the favourites tooltip was shown, and shows once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ShouldShowNotificationTooltipUseCaseTest {
    /**
     * The test writes the shown flags through this same instance the repository reads.
     */
    private val dataStore = TooltipsDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
    /**
     * In-memory, and closed after the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun close() = database.close()

    // Remote config answers through the main thread, which the test thread drives while the flow is read.
    @Suppress("UNCHECKED_CAST")
    private fun firstOf(flow: Flow<*>): Boolean {
        // The cast holds only because every flow passed in emits Booleans; first() takes the
        // earliest value and cancels the rest.
        val result = CoroutineScope(Dispatchers.IO).async { (flow as Flow<Boolean>).first() }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The call has already completed, so await returns at once or rethrows its exception.
        return runBlocking { result.await() }
    }

    @Test
    fun showsAfterTheFavouritesTooltipUntilShown() {
        // Sets the remote tooltip flag to "true" before the data source is built.
        FirebaseRemoteConfig.setRemoteValues(mapOf("tooltips_ard_sounds_enabled" to "true"))
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        // Waits until the config flow has emitted a PageLoaded, so later reads see the loaded
        // values; the returned Boolean is discarded.
        firstOf(remoteConfig.config.map { it is PageLoaded }.filter { it })
        val publishers = PublisherUserPreferencesRepository(
            PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO),
        )
        // Built only after the config has loaded.
        val useCase = ShouldShowNotificationTooltipUseCase(TooltipsRepositoryImpl(dataStore, remoteConfig), publishers)

        // Neither tooltip shown yet: false, because the favourites tooltip has to come first.
        assertEquals(false, firstOf(useCase.invoke("radio-süd")))

        runBlocking { dataStore.setWasTooltipShown(TooltipType.RADIO_SCREEN_FAVORITES, true) }
        // Each call builds a new flow, so this one reads the updated DataStore and now gives true.
        assertEquals(true, firstOf(useCase.invoke("radio-süd")))

        runBlocking { dataStore.setWasTooltipShown(TooltipType.RADIO_SCREEN_NOTIFICATIONS, true) }
        // Marking the notifications tooltip shown turns it off again, so it shows only once.
        assertEquals(false, firstOf(useCase.invoke("radio-süd")))
    }
}
