/*
 * Runs the storage migration from external to internal storage with Media3 download and cache
 * objects and WorkManager on a plain Application, wired by hand rather than from the app's
 * component. A cache rooted at removable/audio in the files dir gets one 100-byte span. A
 * WorkManager is then initialized with a factory that builds the migration worker over that cache.
 * StorageMigrator.migrate(false) is launched in the test scope, and the test polls the manager's
 * state until Completed, then checks the direction, the cache's location and that the span
 * survived. locationManager is lateinit because the factory's worker needs it, while the manager
 * itself needs the initialized WorkManager.
 */
package de.dradefen.audiothek.settings

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import de.dradefen.apps.functionality.media.download.cache.MigratableCache
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager.Direction
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.media.download.worker.CacheMigrationWorker
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import java.io.File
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
import unnamed.CacheStorageFactory
import unnamed.Completed
import unnamed.DeepLinkIntentFactory
import unnamed.DownloadMigrationNotification
import unnamed.NotificationHelperConfig
import unnamed.StorageMigrationManager
import unnamed.StorageLocations

/** Turning the external storage off moves the downloads' cache into the internal folder through the migration worker. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class StorageMigratorTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * On the Main dispatcher, launched work runs only as the test idles the main looper;
     * SupervisorJob keeps one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * One database provider is shared by the cache's storage factory and the DownloadManager.
     */
    private val database = StandaloneDatabaseProvider(context)
    private val cache = MigratableCache(File(context.filesDir, "removable/audio"), CacheStorageFactory(NoOpCacheEvictor(), database), Dispatchers.IO)

    @After
    fun stop() {
        // The scope is cancelled before the cache is released, so its coroutines are stopped
        // first.
        scope.cancel()
        cache.release()
    }

    @Test
    fun turningExternalStorageOffMovesTheDownloadsInside() {
        // The span is locked, 100 zero bytes are written to a file and committed, and the lock is
        // released; this is the data the migration must carry over.
        val hole = cache.startReadWrite("episode-1", 0, 100)
        cache.commitFile(cache.startFile("episode-1", 0, 100).apply { writeBytes(ByteArray(100)) }, 100)
        cache.releaseHoleSpan(hole)
        // Runnable::run as the executor runs download tasks on the calling thread.
        val downloads = MediaDownloadsImpl(context, DownloadManager(context, database, cache, DefaultHttpDataSource.Factory(), Runnable::run), scope, Dispatchers.IO)
        val locations = StorageLocations(context)
        // The helper the component hands out, and the worker built as the app's worker factory does.
        val helper = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))
        lateinit var locationManager: StorageMigrationManager
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
                CacheMigrationWorker(appContext, workerParameters, cache, DownloadMigrationNotification(helper), downloads, locationManager)
        }
        // Custom initialization makes WorkManager create workers through this factory. The process
        // name falls back to the package name when getProcessName returns null.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName() ?: context.packageName).build())
        // Assigned right after initialize, before the migration is launched, so the factory's
        // lambda finds it set.
        locationManager = StorageMigrationManager(locations, WorkManager.getInstance(context))

        val migrator = StorageMigrator(MigrateBetweenInternalAndExternalStorageUseCase(locationManager, downloads, locations), scope)
        // migrate(false) is expected to move the data from external to internal storage.
        scope.launch { migrator.migrate(false) }

        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 s, idling the main looper so the scope's coroutines can advance.
        while (locationManager.state.value !is Completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Completed(Direction.EXTERNAL_TO_INTERNAL), locationManager.state.value)
        // The cache's current location must now be the internal directory.
        assertEquals(locations.internalDirectory.value, cache.locationRef.get())
        // The same 100-byte span at offset 0 must still be cached after the move.
        assertTrue(cache.isCached("episode-1", 0, 100))
    }
}
