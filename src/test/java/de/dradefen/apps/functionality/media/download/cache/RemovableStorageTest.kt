package de.dradefen.apps.functionality.media.download.cache

import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager
import de.dradefen.audiothek.settings.DownloadStorageTextProvider
import de.dradefen.audiothek.settings.StorageMigrator
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowEnvironment
import unnamed.CachedMediaChecker
import unnamed.Completed
import unnamed.PlayerMediaSourceFactory
import unnamed.ServiceContainer
import unnamed.StorageLocations

/**
 * On a device with a second (removable) volume the downloads keep the cache that can move between the volumes: the
 * app starts, its player and its downloads read that one cache, and its move is reported in the download settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class, shadows = [RemovableStorageTest.TwoVolumes::class])
class RemovableStorageTest : BackendStandInTest() {
    /** The host's part: the device's two volumes, each with the app's folder, both mounted. */
    @Implements(className = "android.app.ContextImpl")
    class TwoVolumes : ShadowContextImpl() {
        @Implementation
        override fun getExternalFilesDirs(type: String?): Array<File> = listOf("primary", "removable").map { volume ->
            ShadowEnvironment.addExternalDir("$volume/files").also { ShadowEnvironment.setExternalStorageState(it, Environment.MEDIA_MOUNTED) }
        }.toTypedArray()
    }

    @Test
    fun theAppStartsAndItsPlayerAndDownloadsShareTheMovableCache() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        check((component.storageLocationsProvider.get() as StorageLocations).usesLegacyCache.value)

        val player = component.playerMediaSourceFactoryProvider.get() as PlayerMediaSourceFactory
        assertSame(player.mediaCache, (component.cachedMediaCheckerProvider.get() as CachedMediaChecker).mediaCache)
    }

    @Test
    fun movingTheDownloadsToTheRemovableVolumeIsReportedInTheDownloadSettings() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        // What the download settings show (FactoryProvider's case 4), and the move they start on the storage switch.
        val settings = component.downloadStorageTextProvider.get() as DownloadStorageTextProvider
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        scope.launch { (component.storageMigratorProvider.get() as StorageMigrator).migrate(true) }

        val end = System.currentTimeMillis() + 20_000
        while (settings.settingsSource.state.value !is Completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scope.cancel()
        assertEquals(Completed(DownloadMigrationManager.Direction.INTERNAL_TO_EXTERNAL), settings.settingsSource.state.value)
    }
}
