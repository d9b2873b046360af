/*
 * Runs the download-migration worker end to end through a WorkManager built for this test. It
 * works against an in-memory Room database, the local backend and a media3 SimpleCache in the
 * app's cache folder. First, the audio repository stores a known audio so that its download URL is
 * in the database. Two files then go into filesDir/audio: one named after that audio, one after an
 * id no audio has. The worker factory injects these objects, and the test polls the work's state
 * until it finishes. It then closes WorkManager and checks the cache, both files and the
 * preference flag.
 */
package de.dradefen.audiothek.feature.downloadmigration

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.room.Room
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import de.dradefen.apps.functionality.media.download.cache.AddMediaFileToCache
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.MediaDownloads
import unnamed.PreferencesRepositoryImpl
import unnamed.StorageLocations

/** A file of the earlier downloads moves into the player's cache under its audio's URL; a file of no known audio stays. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DownloadedFilesMigrationWorkerTest {
    /**
     * Starts the local backend and points the app's clients at it; stop() shuts it down after the
     * test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * NoOpCacheEvictor never evicts, so the migrated bytes stay put for the assertions.
     */
    private val cache = SimpleCache(File(context.cacheDir, "downloads"), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))

    @After
    fun stop() {
        // SimpleCache allows one instance per folder, so the cache is released before the next
        // test opens the same folder.
        cache.release()
        database.close()
        backend.stop()
    }

    @Test
    fun movesKnownFilesIntoTheCacheAndMarksTheMigration(): Unit = runBlocking {
        // Real repository wiring: the local data source over the in-memory database, the remote
        // one through the backend's Apollo client.
        val audios = AudioRepositoryImpl(
            AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO),
            AudioRemoteDataSource(BackendClients.apolloClient(context)),
            AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
        )
        // Stores the audio as the repository returns it, so the worker finds ps-crime-2 and its
        // download URL in the database.
        audios.upsert(audios.getAudiosDBFirst(listOf(AudioKey("ps-crime-2"))).toTypedArray())
        // This URL is the cache key under which the migrated file must end up.
        val url = audios.getAudioDBFirst("ps-crime-2")!!.downloadUrl!!
        val folder = File(context.filesDir, "audio").apply { mkdirs() }
        // 2048 bytes whose values count up and wrap every 256 once converted to Byte; the name is
        // the audio id followed by -audiothek.mp3.
        val known = File(folder, "ps-crime-2-audiothek.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Same naming pattern, but "gone" matches no audio, so the worker has nothing to file it
        // under.
        val unknown = File(folder, "gone-audiothek.mp3").apply { writeBytes(ByteArray(16)) }
        // Preferences get their own DataStore file on an IO scope; the test later reads the flag
        // the worker sets there.
        val preferences = PreferencesRepositoryImpl(SoundsPreferencesStore(PreferenceDataStoreFactory.create(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            produceFile = { context.preferencesDataStoreFile("migration_test") },
        )))
        // Builds the worker with this test's cache, preferences, repository and storage folders
        // for whatever class name WorkManager passes; the name isn't checked.
        val factory = object : WorkerFactory() {
            // The empty downloads flow lists no downloads while the worker runs.
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                DownloadedFilesMigrationWorker(
                    appContext, workerParameters, AddMediaFileToCache(cache, CacheKeyFactory.DEFAULT), preferences, audios,
                    StorageLocations(appContext), object : MediaDownloads { override val downloadsFlow = MutableStateFlow(emptyList<DownloadItem>()) },
                )
        }

        // A WorkManager of its own (its queue in memory), running the worker through the worker factory as the app's does.
        val config = Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(context.packageName).build()
        // The work database runs on this configuration's serial task executor and clock.
        val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
            WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
        }
        val request = OneTimeWorkRequestBuilder<DownloadedFilesMigrationWorker>().build()
        // Blocks only until the request is stored in the queue, not until the work runs.
        workManager.enqueue(request).result.get()
        var info = workManager.getWorkInfoById(request.id).get()!!
        // Polls for at most ten seconds, so a stuck worker fails the state assertion below instead
        // of hanging the test.
        val deadline = System.currentTimeMillis() + 10_000
        while (!info.state.isFinished && System.currentTimeMillis() < deadline) {
            // Robolectric's main looper runs posted tasks only when idled, so each round flushes
            // whatever WorkManager posted there.
            shadowOf(Looper.getMainLooper()).idle()
            // A short pause gives the background executors time between checks.
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        // Closed once the work has finished or the deadline has passed, releasing its work
        // database before the checks.
        workManager.close()

        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // All 2048 bytes, from position 0, are cached under the download URL.
        assertTrue(cache.isCached(url, 0, 2048))
        // The known file is removed once migrated; the unknown one is left where it was.
        assertFalse(known.exists())
        assertTrue(unknown.exists())
        // The worker records in the preferences that the migration ran.
        assertTrue(preferences.workExecutedFlow.first())
    }
}
