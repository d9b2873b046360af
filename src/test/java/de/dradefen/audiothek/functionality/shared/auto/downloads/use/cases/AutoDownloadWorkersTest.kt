/*
 * Drives the two auto-download workers through WorkManagers of the test's own, with the download
 * chain built by hand: AudioRepositoryImpl over an in-memory Room database and the GraphQL client,
 * a media3 DownloadManager with its cache, an image store, and DownloadAudioUseCase. Each test
 * sets the show's auto-download flag in the database and builds the use case its worker needs. It
 * hands that use case in through runWorker's factory. runWorker enqueues one request and pumps the
 * main looper, resuming the DownloadManager, until the work finishes. The tests then read the
 * download index, the cache and the database.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase
import de.dradefen.audiothek.domain.usecases.download.DeleteObsoleteAutoDownloadsUseCase
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.datasource.DownloadSizeRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepositoryImpl
import java.io.File
import java.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.CacheStorageFactory
import unnamed.DataSourceHolder
import unnamed.DeepLinkIntentFactory
import unnamed.DownloadStateUseCase
import unnamed.StorageMigrationManager
import unnamed.StorageLocations
import unnamed.DownloadsDependencies
import unnamed.GetLatestEpisodesQuery
import unnamed.NotificationHelperConfig
import unnamed.PreferencesRepositoryImpl
import unnamed.SubscriptionRepository

/** The auto-download workers: the new-episode worker downloads the newest episode of a show with auto downloads on, as an auto download, and records the run; a pushed episode of a show with auto download off is not downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class AutoDownloadWorkersTest {
    /**
     * Declared first, so the server runs before any later field builds a client from
     * BackendClients.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Shared by the download components and the download-state use case. Its work runs on the main
     * looper, which advances only when idleUntil idles it; it is cancelled in stop().
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * In-memory, so every test starts with empty tables.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * One media3 database provider shared by the cache and the DownloadManager, so both keep their
     * records in the same database.
     */
    private val mediaDatabase = StandaloneDatabaseProvider(context)
    /**
     * NoOpCacheEvictor never evicts, so fetched bytes stay for the getCachedBytes check.
     */
    private val cache = CacheStorageFactory(NoOpCacheEvictor(), mediaDatabase).create(File(context.filesDir, "audio"))

    @After
    fun stop() {
        // The scope is cancelled before the cache and database its coroutines may use are
        // released.
        scope.cancel()
        cache.release()
        database.close()
        backend.stop()
    }

    // The use cases and their sources as the component and the worker factory build them.
    private val audios = AudioRepositoryImpl(
        AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO),
        AudioRemoteDataSource(BackendClients.apolloClient(context)),
        AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
    )
    /**
     * The executor runs each task directly on the thread that hands it over, with no pool of its
     * own.
     */
    private val manager = DownloadManager(context, mediaDatabase, cache, DefaultHttpDataSource.Factory(), Runnable::run)
    private val downloads = MediaDownloadsImpl(context, manager, scope, Dispatchers.IO)
    private val images = DownloadedImageStoreImpl(File(context.filesDir, "images"), ImageUtilsImpl(context), Dispatchers.IO)
    /**
     * Gets the shared scope, and a StorageMigrationManager on a default-configured WorkManager
     * separate from the ones runWorker builds.
     */
    private val downloadAudio = DownloadAudioUseCase(
        audios, downloads, images, DataSourceHolder(DownloadSizeRemoteDataSourceImpl(OkHttpClient(), Dispatchers.IO)),
        ConnectivityStateProviderImpl(context),
        DeleteObsoleteAutoDownloadsUseCase(
            DeleteDownloadUseCase(downloads, images, audios, scope, Dispatchers.IO),
            DownloadsDependencies(audios, downloads, images, AppDispatchers()),
        ),
        DownloadStateUseCase(scope, 2), Dispatchers.IO, AppDispatchers(), StorageMigrationManager(StorageLocations(context), workManager(Configuration.Builder().build())),
    )
    /**
     * Handed to both workers.
     */
    private val notifications = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))

    @Test
    fun newEpisodeWorkerDownloadsTheNewestEpisodeOfAnAutoDownloadShow() {
        // Marks the active network as validated in the shadow ConnectivityManager, so anything
        // reading its capabilities finds NET_CAPABILITY_VALIDATED. Only this test does so.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The new-episode path reads this flag through GetLatestEpisodesQuery over the same DAO.
        runBlocking { database.deviceSpecificGroupingDao.setAutoDownloadEnabled("ps-crime", true) }
        // Preferences in a DataStore file of their own, on a scope separate from the shared one;
        // the worker's run date is read back from them at the end.
        val preferences = PreferencesRepositoryImpl(SoundsPreferencesStore(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            produceFile = { context.preferencesDataStoreFile("auto_downloads_test") },
        )))
        val autoDownloads = StartNewEpisodeAutoDownloadsUseCase(
            LegacyShowRepositoryImpl(BackendClients.apolloExecutor(context)),
            GetLatestEpisodesQuery(database.deviceSpecificGroupingDao), preferences, downloadAudio,
        )

        // This worker takes no input, so Data.EMPTY is passed. The lambda builds it with the use
        // case and notifications above.
        val state = runWorker<NewEpisodeAutoDownloadsWorker>(Data.EMPTY) { appContext, parameters ->
            NewEpisodeAutoDownloadsWorker(appContext, parameters, notifications, autoDownloads)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // The index must hold exactly the newest episode and no older one. Length -1 asks for the
        // cached bytes from position 0 to the end, so a positive count shows data was fetched, not
        // just queued.
        assertEquals(listOf("ps-crime-3"), downloadIds())
        assertTrue(cache.getCachedBytes("ps-crime-3", 0, -1) > 0)
        runBlocking {
            // The row must be flagged as an auto download; !! fails the test if no row was
            // written.
            assertTrue(audios.getAudioDBFirst("ps-crime-3")!!.isAutoDownload)
            // Only proves a run date was written, by comparing it with a fixed instant in the
            // past.
            assertTrue(preferences.lastAutoDownloadDate.first() > Instant.parse("2025-01-01T00:00:00Z"))
        }
    }

    @Test
    fun subscriptionWorkerDownloadsNothingForAShowWithAutoDownloadOff() {
        // Flag off: the worker must still succeed but start no download.
        runBlocking { database.deviceSpecificGroupingDao.setAutoDownloadEnabled("ps-crime", false) }
        val singleDownload = StartSingleNewEpisodeAutoDownloadUseCase(downloadAudio, SubscriptionRepository(database.deviceSpecificGroupingDao))
        val input = workDataOf("data_input_show_id" to "ps-crime", "data_input_episode_id" to "ps-crime-1")

        val state = runWorker<HandleEpisodeSubscriptionWorker>(input) { appContext, parameters ->
            HandleEpisodeSubscriptionWorker(appContext, parameters, singleDownload, notifications)
        }

        // A declined episode still counts as a successful run, with an empty download index.
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        assertEquals(emptyList<String>(), downloadIds())
    }

    /** Runs the worker on a WorkManager of its own (its queue in memory) through a worker factory, as the app's does; the host's part of the download service (resuming the manager) is done here. */
    private inline fun <reified W : ListenableWorker> runWorker(input: Data, crossinline create: (Context, WorkerParameters) -> W): WorkInfo.State {
        // The factory builds the worker with create for whatever class name it is asked for, so
        // the request's type W and the lambda must agree.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = create(appContext, workerParameters)
        }
        // A fresh WorkManager per run, so the worker comes from the factory above rather than
        // being built by reflection.
        val workManager = workManager(Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(context.packageName).build())
        val request = OneTimeWorkRequestBuilder<W>().setInputData(input).build()
        // result.get() blocks until the request is stored, so the id lookups below find it.
        workManager.enqueue(request).result.get()
        idleUntil {
            // Resumes on every round, not once, so downloads queued after the first check also
            // start.
            if (manager.currentDownloads.isNotEmpty()) manager.resumeDownloads()
            // isFinished covers SUCCEEDED, FAILED and CANCELLED, so a failing worker also ends the
            // loop and shows in the returned state. The !! fails the test if the id is unknown.
            workManager.getWorkInfoById(request.id).get()!!.state.isFinished
        }
        // Closed only after the final state has been read.
        return workManager.getWorkInfoById(request.id).get()!!.state.also { workManager.close() }
    }

    /**
     * WorkManagerImpl is built directly instead of through the WorkManager.initialize singleton,
     * so several instances can live side by side: one inside downloadAudio and one per runWorker
     * call.
     */
    private fun workManager(config: Configuration) = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }

    /**
     * Walks the index cursor and collects each request's id; an empty index gives an empty list,
     * and use closes the cursor.
     */
    private fun downloadIds() = manager.downloadIndex.getDownloads().use { c -> List(c.count) { c.moveToPosition(it); c.download.request.id } }

    private fun idleUntil(done: () -> Boolean) {
        // Deadline of 30 seconds of wall time; once it passes, check throws an
        // IllegalStateException with the message below.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the auto download did not get there in time" }
            // The real sleep lets background threads such as WorkManager's and the downloads'
            // progress. Idling the main looper for 10 ms of its clock then runs the main-thread
            // work due by then, including coroutines on Dispatchers.Main.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }
}
