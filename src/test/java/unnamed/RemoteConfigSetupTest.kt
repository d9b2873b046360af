package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's remote config, as slot 31 makes it, starts from the defaults of its XML resource while no remote value has come. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class RemoteConfigSetupTest {
    @Test
    fun settingsFallBackToTheXmlDefaults() {
        val remoteConfig = RemoteConfigSetup.createRemoteConfig(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

        // Remote config answers through the main thread, which the test thread drives while the flow is read.
        val loaded = CoroutineScope(Dispatchers.IO).async { remoteConfig.config.filterIsInstance<PageLoaded>().first() }
        while (!loaded.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val values = runBlocking { loaded.await() }.data as RemoteConfigValues

        assertEquals(true, values.onboardingEnabled)
        assertEquals(true, values.tooltipsArdSoundsEnabled)
        assertEquals(false, values.inAppReviewEnabled)
        assertEquals(0L, values.requiredVersionCode)
    }
}
