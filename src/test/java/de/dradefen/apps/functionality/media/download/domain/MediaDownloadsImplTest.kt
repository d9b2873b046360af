package de.dradefen.apps.functionality.media.download.domain

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadService
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.media.download.service.MediaDownloadService
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import unnamed.CacheStorageFactory
import unnamed.DownloadItem
import unnamed.MediaDownloadRequest

/** An episode's download runs from the stand-in's file into the download cache and then shows as completed in the list. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaDownloadsImplTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val database = StandaloneDatabaseProvider(context)
    private val cache = CacheStorageFactory(NoOpCacheEvictor(), database).create(File(context.filesDir, "audio"))

    @After
    fun stop() {
        scope.cancel()
        cache.release()
        backend.stop()
    }

    @Test
    fun aDownloadCompletesIntoTheCacheAndShowsInTheList() {
        // The device's network is up and validated, as the download requirements ask.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val manager = DownloadManager(context, database, cache, DefaultHttpDataSource.Factory(), Runnable::run)
        val downloads = MediaDownloadsImpl(context, manager, scope, Dispatchers.IO)
        val items = mutableListOf<DownloadItem>()

        scope.launch { downloads.startDownload(MediaDownloadRequest("ps-crime-2", URI("${backend.baseUrl}/audio/ps-crime-2.wav"))).collect { items += it as DownloadItem } }
        // The resume request goes to the download service; its start (the host's part) resumes the manager.
        idleUntil { manager.currentDownloads.isNotEmpty() }
        val resume = shadowOf(context).nextStartedService
        assertEquals(MediaDownloadService::class.java.name to DownloadService.ACTION_RESUME_DOWNLOADS, resume.component!!.className to resume.action)
        manager.resumeDownloads()
        idleUntil { items.lastOrNull() is DownloadItem.Completed }

        assertTrue(cache.isCached("ps-crime-2", 0, 4044))
        idleUntil { downloads.downloadsFlow.value.isNotEmpty() }
        assertEquals(listOf(DownloadItem.Completed("ps-crime-2")), downloads.downloadsFlow.value)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the download did not get there in time" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }
}
