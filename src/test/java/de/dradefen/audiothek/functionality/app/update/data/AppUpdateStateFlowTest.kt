/*
 * Sets the required and latest version codes in remote config, builds the update state flow over
 * the remote-config data source, and returns the first loaded state. updateStateFor collects that
 * flow on an IO coroutine while the test thread keeps idling Robolectric's main looper until the
 * read completes. Each test chooses the state only through how the two codes compare with the
 * build's own version.
 */
package de.dradefen.audiothek.functionality.app.update.data

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.app.update.entities.AppUpdateState
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PageLoaded

/** The update check: remote config names the required and the optional version; this build is 44195. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AppUpdateStateFlowTest {

    private fun updateStateFor(required: String, optional: String): Any? {
        // Both codes are strings, as remote config holds them. minimum_version_code is the
        // required version and latest_version_code the optional one.
        FirebaseRemoteConfig.setRemoteValues(mapOf("minimum_version_code" to required, "latest_version_code" to optional))
        val remoteConfig = SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO)
        val state = CoroutineScope(Dispatchers.IO).async {
            withTimeout(5_000) {
                // filterIsInstance waits past loading emissions for the first PageLoaded. If none
                // comes within 5 s, the timeout completes the deferred with an exception, which
                // ends the loop below and is rethrown by await.
                AppUpdateStateFlow(remoteConfig.config, AppUpdateRepository(remoteConfig)).filterIsInstance<PageLoaded>().first().data
            }
        }
        // Remote config answers through the main thread, which the test thread drives meanwhile.
        while (!state.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep keeps the polling loop from spinning hot while the IO coroutine
            // waits.
            Thread.sleep(5)
        }
        return runBlocking { state.await() }
    }

    @Test
    fun aRequiredVersionAboveThisBuildRequiresTheUpdateEvenWhenAnOptionalOneIsNewer() {
        // Required 44200 is above 44195, so the required update wins even though 44300 is newer
        // still.
        assertEquals(AppUpdateState.REQUIRED_UPDATE_AVAILABLE, updateStateFor(required = "44200", optional = "44300"))
    }

    @Test
    fun aNewerOptionalVersionOnlyOffersTheUpdate() {
        // Required 44195 equals the build and is not above it, while optional 44300 is, so the
        // update is only offered.
        assertEquals(AppUpdateState.OPTIONAL_UPDATE_AVAILABLE, updateStateFor(required = "44195", optional = "44300"))
    }

    @Test
    fun thisBuildIsUpToDateWhenNeitherVersionIsNewer() {
        // Required 44000 is below the build and optional 44195 equals it, so neither asks for an
        // update.
        assertEquals(AppUpdateState.UP_TO_DATE, updateStateFor(required = "44000", optional = "44195"))
    }
}
