/*
 * Runs MediaDownloadsImpl against a real media3 DownloadManager, a standalone database and a cache
 * that never evicts. The file being downloaded is a WAV served by the local BackendServer.
 * Robolectric records service starts instead of running them. So the download helper checks that
 * the app asked MediaDownloadService to resume downloads, and then resumes the manager itself.
 * Progress is seen as DownloadItem values collected from startDownload and from downloadsFlow.
 * idleUntil moves the main looper forward until a condition holds, for at most 30 seconds. The
 * delete test adds an in-memory Room database and the downloaded image store, so that
 * DeleteDownloadUseCase can clear the cache entry, the image file and the download flag.
 */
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
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.media.download.service.MediaDownloadService
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import java.io.File
import java.net.URI
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AudioKey
import unnamed.CacheStorageFactory
import unnamed.DownloadItem
import unnamed.MediaDownloadRequest

/** An episode's download runs from the stand-in's file into the download cache and shows as completed; deleting it takes it out again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaDownloadsImplTest {
    /**
     * Started before the other fields and stopped last in stop().
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Under Robolectric, Dispatchers.Main runs on the main looper, so work launched here only
     * moves when idleUntil idles that looper.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val database = StandaloneDatabaseProvider(context)
    /**
     * With NoOpCacheEvictor nothing is removed for space, so a finished download stays cached
     * until it is deleted.
     */
    private val cache = CacheStorageFactory(NoOpCacheEvictor(), database).create(File(context.filesDir, "audio"))
    /**
     * Runnable::run as the executor runs each download task on the thread that submits it, not on
     * a pool.
     */
    private val manager = DownloadManager(context, database, cache, DefaultHttpDataSource.Factory(), Runnable::run)
    private val downloads = MediaDownloadsImpl(context, manager, scope, Dispatchers.IO)

    @After
    fun stop() {
        // The collectors are cancelled before the cache they read is released.
        scope.cancel()
        cache.release()
        backend.stop()
    }

    /** Downloads the episode's file as the app does; the host's part is the network and the download service's start. */
    private fun download(id: String) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        // Marks the active network as validated, so the app sees a working connection when the
        // download starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val items = mutableListOf<DownloadItem>()

        // Every emitted item is kept, so the wait below can look at the last one.
        scope.launch { downloads.startDownload(MediaDownloadRequest(id, URI("${backend.baseUrl}/audio/$id.wav"))).collect { items += it as DownloadItem } }
        // Once the manager holds the download, the app's request to start its service should
        // already be recorded.
        idleUntil { manager.currentDownloads.isNotEmpty() }
        val resume = shadowOf(context).nextStartedService
        // The recorded start must be ACTION_RESUME_DOWNLOADS for MediaDownloadService. Because
        // that service is not run, the next line resumes the manager directly.
        assertEquals(MediaDownloadService::class.java.name to DownloadService.ACTION_RESUME_DOWNLOADS, resume.component!!.className to resume.action)
        manager.resumeDownloads()
        idleUntil { items.lastOrNull() is DownloadItem.Completed }
    }

    @Test
    fun aDownloadCompletesIntoTheCacheAndShowsInTheList() {
        download("ps-crime-2")

        // 4044 is the length expected of the served file; the same number is stored as the
        // download size in the delete test.
        assertTrue(cache.isCached("ps-crime-2", 0, 4044))
        // downloadsFlow can update after the item flow, so the test waits for it separately.
        idleUntil { downloads.downloadsFlow.value.isNotEmpty() }
        assertEquals(listOf(DownloadItem.Completed("ps-crime-2")), downloads.downloadsFlow.value)
    }

    @Test
    fun deletingADownloadRemovesItsMediaImageAndSize() {
        val rooms = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
        val audios = AudioRepositoryImpl(
            AudioLocalDatasourceImpl(rooms.audioDao, Dispatchers.IO),
            AudioRemoteDataSource(BackendClients.apolloClient(context)),
            AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
        )
        runBlocking {
            // The audio is fetched through the repository and saved, so the download flag checked
            // at the end is read from this database.
            audios.upsert(arrayOf(audios.getAudiosDBFirst(listOf(AudioKey("ps-crime-2"))).single()))
            // The episode gets a download size that the deletion is expected to clear.
            audios.updateDownloadSize("ps-crime-2", 4044)
        }
        val images = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), Dispatchers.IO)
        // A one-byte file where the store looks for the episode's image gives the deletion
        // something to remove. mkdirs creates the directory if it does not exist yet.
        val image = images.mediaFile("ps-crime-2").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1)) }
        download("ps-crime-2")

        DeleteDownloadUseCase(downloads, images, audios, scope, Dispatchers.IO)(listOf(AudioKey("ps-crime-2")))

        // Deletion runs in the scope and on IO threads, so the test waits until the manager, the
        // flow and the image file are all empty.
        idleUntil { manager.currentDownloads.isEmpty() && downloads.downloadsFlow.value.isEmpty() && !image.exists() }
        assertFalse(cache.isCached("ps-crime-2", 0, 1))
        // The database flag is updated on its own schedule, so it gets its own wait; runBlocking
        // reads Room inside the poll.
        idleUntil { runBlocking { !audios.getAudioDBFirst("ps-crime-2")!!.isDownloaded } }
        rooms.close()
    }

    /**
     * Sleeps 10 ms of real time for the IO threads, then advances the main looper by 10 ms. check
     * throws IllegalStateException once 30 seconds have passed without the condition holding.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the download did not get there in time" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }
}
