/*
 * Wires a DownloadSettingsViewModel by hand on a plain Application: an in-memory Room database, a
 * media3 DownloadManager over a file cache, WorkManager, storage migration and tracking. The test
 * marks "ps-crime" for auto-download and waits for the auto-download flag. It then sends
 * WifiOnlyChanged(true) and waits off the main thread for a state showing Wi-Fi only with
 * auto-downloads active, while the test thread idles the main looper. Finally it checks that
 * state, the "useWifiOnly" preference and the download manager's requirements. scope runs on
 * Dispatchers.Main, which is the Robolectric main looper, so its work only advances while
 * awaitMain idles the looper.
 */
package de.dradefen.apps.ui.settings.mobile.downloads

import android.app.Application
import android.os.Looper
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.audiothek.datalegacy.download.migration.MigrateBetweenInternalAndExternalStorageUseCase
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.settings.DownloadStorageTextProvider
import de.dradefen.audiothek.settings.StorageMigrator
import java.io.File
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppBuildConfig
import unnamed.AppNavigator
import unnamed.BuildInfo
import unnamed.CacheStorageFactory
import unnamed.Dispatcher
import unnamed.DownloadSettingsUiState
import unnamed.DownloadStorageDataStore
import unnamed.GetLatestEpisodesQuery
import unnamed.MultiBitrateDownloadManager
import unnamed.PropertyReader
import unnamed.SettingsNavigation
import unnamed.StorageMigrationManager
import unnamed.StorageLocations
import unnamed.TrackingPreferences
import unnamed.WifiOnlyChanged

/** Downloads over Wi-Fi only, switched on in the download settings: stored, shown, and the download manager then waits for an unmetered network. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DownloadSettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * SupervisorJob keeps one failing child from cancelling the others, and stop cancels the whole
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * One database provider is shared by the cache and the DownloadManager, so both index the same
     * store.
     */
    private val mediaDatabase = StandaloneDatabaseProvider(context)
    /**
     * NoOpCacheEvictor never evicts, and the files live under filesDir/audio.
     */
    private val cache = CacheStorageFactory(NoOpCacheEvictor(), mediaDatabase).create(File(context.filesDir, "audio"))

    @After
    fun stop() {
        scope.cancel()
        cache.release()
        database.close()
    }

    @Test
    fun wifiOnlyIsStoredShownAndRequiredOfTheDownloads() {
        // The flag is set before anything reads it, so the state awaited below can show
        // auto-downloads as active.
        runBlocking { database.deviceSpecificGroupingDao.setAutoDownloadEnabled("ps-crime", true) }
        // WorkManager must be initialised before getInstance is called for
        // StorageMigrationManager. The process name falls back to the package name when
        // getProcessName returns null.
        WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(Application.getProcessName() ?: context.packageName).build())
        // Built as FactoryProvider's case 4 builds it from the component's slots.
        val io = Dispatchers.IO
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        val settings = SettingsPreferences(context, Provider { scope })
        val tracking = TrackingRepositoryImpl(context, io, PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo, PropertyReader(settings, 11)),
            TrackingDataStoreDataSourceImpl(context, io), PropertyReader(Unit, 17), appInfo, TrackingPreferences(context, io))
        // Runnable::run as the executor runs the manager's tasks on the calling thread.
        val manager = DownloadManager(context, mediaDatabase, cache, DefaultHttpDataSource.Factory(), Runnable::run)
        val downloads = MediaDownloadsImpl(context, manager, scope, io)
        val locations = StorageLocations(context)
        val locationManager = StorageMigrationManager(locations, WorkManager.getInstance(context))
        val autoDownloads = Dispatcher(GetLatestEpisodesQuery(database.deviceSpecificGroupingDao), scope)
        val viewModel = DownloadSettingsViewModel(
            SettingsNavigation(AppNavigator(), tracking, context), settings,
            autoDownloads,
            StorageMigrator(MigrateBetweenInternalAndExternalStorageUseCase(locationManager, downloads, locations), scope),
            MultiBitrateDownloadManager(MultiBitrateDownloadManager(downloads)),
            DownloadStorageTextProvider(context, DownloadStorageDataStore(), settings, locationManager, downloads),
        )

        // The auto-download flag is read when the settings emit, so it is awaited first.
        awaitMain { autoDownloads.activeAutomaticDownloads.value }
        // Sent only after the auto-download flag is true, so the awaited state combines both.
        viewModel.onUiEvent(WifiOnlyChanged(useWifiOnly = true))
        // The flow is collected on IO with a 10 s timeout, which leaves the test thread free to
        // idle the looper that scope and the view model work on.
        val shown = CoroutineScope(io).async {
            withTimeout(10_000) { viewModel.uiState.first { it is DownloadSettingsUiState && it.useWifiOnly && !it.autoDownloadsInactive } }
        }
        awaitMain { shown.isCompleted }

        // await returns the matched state or rethrows the timeout. saveExternal is false because
        // no move to the removable volume was asked for.
        assertFalse((runBlocking { shown.await() } as DownloadSettingsUiState).saveExternal)
        assertEquals(true, context.getSharedPreferences("config_settings", 0).getBoolean("useWifiOnly", false))
        // The requirements must equal exactly NETWORK_UNMETERED ORed with DEVICE_STORAGE_NOT_LOW.
        // Any other flag set makes the equality fail.
        assertEquals(Requirements(Requirements.NETWORK_UNMETERED or Requirements.DEVICE_STORAGE_NOT_LOW), manager.requirements)
    }

    /**
     * Returns silently at the deadline, so the assertions after each call report a timeout.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Idles the main looper between checks so work posted to Dispatchers.Main by scope and
            // the view model runs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }
}
