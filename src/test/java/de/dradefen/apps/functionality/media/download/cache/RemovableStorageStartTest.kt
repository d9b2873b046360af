package de.dradefen.apps.functionality.media.download.cache

import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import java.io.File
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowContextImpl
import org.robolectric.shadows.ShadowEnvironment
import unnamed.CachedMediaChecker
import unnamed.PlayerMediaSourceFactory
import unnamed.ServiceContainer
import unnamed.StorageLocations

/**
 * On a device with a second (removable) volume the downloads keep the cache that can move between the volumes: the
 * app starts, and its player and its downloads read that one cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class, shadows = [RemovableStorageStartTest.TwoVolumes::class])
class RemovableStorageStartTest : BackendStandInTest() {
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
}
