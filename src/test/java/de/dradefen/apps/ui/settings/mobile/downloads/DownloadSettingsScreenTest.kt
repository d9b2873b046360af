package de.dradefen.apps.ui.settings.mobile.downloads

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.media.download.cache.RemovableStorageTest
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.Completed
import unnamed.ServiceContainer
import unnamed.StorageMigrationManager

/**
 * The download settings on a device with a removable volume: the mobile network switch stores its choice, they show
 * both storages, and their switch moves the downloads to the removable volume (the move's workers run on the first
 * WorkManager of the test JVM, built on the first test's app: one test here; the my-downloads row: ScreenEntriesTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class, shadows = [RemovableStorageTest.TwoVolumes::class])
class DownloadSettingsScreenTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

    /** Starts MainActivity, opens the settings and there the download settings. */
    private fun openDownloadSettings(): ViewRootForTest {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        (component.appNavigatorProvider.get() as AppNavigator).openSettings()
        settle()
        val root = findRoot(app.get().window.decorView)!!
        scrollTo(root, "Downloads verwalten")
        tap(root, "Downloads verwalten")
        settle()
        return root
    }

    @Test
    fun theSwitchesStoreTheMobileNetworkChoiceAndMoveTheDownloadsToTheRemovableVolumeThatTheStoragesShow() {
        val root = openDownloadSettings()
        // The mobile network switch shows the opposite of Wi-Fi only: switched, it flips the stored Wi-Fi only.
        val settings = app.get().getSharedPreferences("config_settings", 0)
        val wifiOnly = settings.getBoolean("useWifiOnly", false)
        tap(root, "Über mobile Daten herunterladen")
        settle()
        assertEquals(!wifiOnly, settings.getBoolean("useWifiOnly", false))
        scrollTo(root, "Auf SD-Karte speichern")
        tap(root, "Auf SD-Karte speichern")
        scrollTo(root, "SD-Karte")
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Interner Speicher", "SD-Karte")))
        // The move (slot 42's state) runs in workers: 20 s at most.
        val move = component.downloadLocationManagerProvider.get() as StorageMigrationManager
        val end = System.currentTimeMillis() + 20_000
        while (move.state.value !is Completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Completed(DownloadMigrationManager.Direction.INTERNAL_TO_EXTERNAL), move.state.value)
    }
}
