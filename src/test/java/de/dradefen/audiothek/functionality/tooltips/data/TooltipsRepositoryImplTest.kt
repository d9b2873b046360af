/*
 * Checks that TooltipsRepositoryImpl's shouldShowTooltip answers from two inputs: the remote
 * tooltips flag and a per-type "was shown" flag in a DataStore. repository() sets the remote
 * value, builds the remote config source and blocks until its config flow reports PageLoaded. Only
 * then does it build the repository. firstOf() reads the first value of a flow on an IO coroutine
 * while the test thread keeps running Robolectric's main looper. All repositories in a test share
 * one DataStore, so a flag written for one type stays visible to repositories built later in the
 * same test.
 */
package de.dradefen.audiothek.functionality.tooltips.data

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PageLoaded

/** A tooltip shows while remote config enables tooltips and until it was shown once. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TooltipsRepositoryImplTest {
    /**
     * Created once per test instance and shared. The repository reads the shown flags from it, and
     * the test writes them directly.
     */
    private val dataStore = TooltipsDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

    /** The repository once remote config has loaded these values (while loading, tooltips count as enabled). */
    private fun repository(tooltipsEnabled: String): TooltipsRepositoryImpl {
        // The remote values are set before the data source is built, so its load sees them.
        // Passing "false" turns tooltips off for repositories made from then on.
        FirebaseRemoteConfig.setRemoteValues(mapOf("tooltips_ard_sounds_enabled" to tooltipsEnabled))
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        // The filter drops every false, so first() returns only after the config is loaded.
        // Without this wait the repository would start in the loading state, where tooltips count
        // as enabled.
        firstOf(remoteConfig.config.map { it is PageLoaded }.filter { it })
        return TooltipsRepositoryImpl(dataStore, remoteConfig)
    }

    // Remote config answers through the main thread, which the test thread drives while the flow is read.
    @Suppress("UNCHECKED_CAST")
    private fun firstOf(flow: Flow<*>): Boolean {
        // Collected on IO rather than on the test thread, because the test thread must stay free
        // to run the main looper. The cast assumes every caller passes a flow of Boolean.
        val result = CoroutineScope(Dispatchers.IO).async { (flow as Flow<Boolean>).first() }
        // Polls every 5 ms, and each pass runs the work posted to the main looper. There is no
        // timeout, so a flow that never emits keeps this loop spinning.
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The job has completed, so await returns at once, and it rethrows any exception the flow
        // raised.
        return runBlocking { result.await() }
    }

    @Test
    fun aTooltipShowsUntilItWasShownAndOnlyWhileRemoteConfigEnablesTooltips() {
        // Tooltips are enabled and nothing is marked shown yet, so START_SCREEN_RADIO is expected
        // to show.
        val enabled = repository("true")
        assertEquals(true, firstOf(enabled.shouldShowTooltip(TooltipType.START_SCREEN_RADIO)))

        // Only START_SCREEN_RADIO is marked. The next two checks show the flag is per type: that
        // type now gives false, while RADIO_SCREEN_FAVORITES still gives true.
        runBlocking { dataStore.setWasTooltipShown(TooltipType.START_SCREEN_RADIO, true) }
        assertEquals(false, firstOf(enabled.shouldShowTooltip(TooltipType.START_SCREEN_RADIO)))
        assertEquals(true, firstOf(enabled.shouldShowTooltip(TooltipType.RADIO_SCREEN_FAVORITES)))

        // This is a new repository over the same DataStore with tooltips off. It hides
        // RADIO_SCREEN_FAVORITES even though that tooltip was never shown.
        assertEquals(false, firstOf(repository("false").shouldShowTooltip(TooltipType.RADIO_SCREEN_FAVORITES)))
    }
}
