/*
 * Runs downloads through the app's own dependency graph, taken from the AudioApplication
 * component, while BackendStandInTest serves the episode. The first test starts a download through
 * createDownloadAudioUseCase and waits for the app to ask for its download service. It then builds
 * and starts MediaDownloadService from that recorded intent, and polls until the collected items
 * end in Completed. The second test sets the migration manager's state to a move in progress. It
 * expects the use case to emit exactly one failure, with CACHE_MIGRATION_IN_PROGRESS. idleUntil
 * polls with a 20 second limit.
 */
package de.dradefen.apps.functionality.media.download.service

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import de.dradefen.apps.functionality.media.download.DownloadFailureReason
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import unnamed.InProgress
import unnamed.StorageMigrationManager
import unnamed.ServiceContainer

/** An episode's download, which the app hands to its download service, runs there and completes in the app; while the download cache moves, a download is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MediaDownloadServiceTest : BackendStandInTest() {
    @Test
    fun theDownloadServiceRunsTheAppsDownload() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        // Marks the active network as validated, so the app sees a working connection when the
        // download starts.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val component = context.generatedComponent() as ServiceContainer
        val items = mutableListOf<DownloadItem>()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

        // Collected on the main looper, so items only grow while idleUntil idles that looper.
        scope.launch { component.createDownloadAudioUseCase()("ps-crime-2", false).collect { items += it } }
        // The host's part: it starts the download service the app asked for.
        idleUntil { shadowOf(context).peekNextStartedService() != null }
        // peek only looked at the intent; nextStartedService takes it, and the service is created
        // and started with flags 0 and start id 1.
        val service = Robolectric.buildService(MediaDownloadService::class.java, shadowOf(context).nextStartedService).create().startCommand(0, 1)

        idleUntil { items.lastOrNull() is DownloadItem.Completed }
        // The service and the collector are shut down, so neither runs past the test.
        service.destroy()
        scope.cancel()
    }

    @Test
    fun aDownloadIsRefusedWhileTheDownloadCacheMoves() {
        // Writing the shared state directly puts the app halfway through a move from internal to
        // external storage without running one.
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        (component.downloadLocationManagerProvider.get() as StorageMigrationManager).state.value =
            InProgress(0.5f, DownloadMigrationManager.Direction.INTERNAL_TO_EXTERNAL)

        // runBlocking can collect the whole flow because the flow is expected to end after its
        // single failure.
        val items = runBlocking { component.createDownloadAudioUseCase()("ps-crime-2", false).toList() }

        assertEquals(listOf(FailedDownloadItem("ps-crime-2", DownloadFailureReason.CACHE_MIGRATION_IN_PROGRESS)), items)
    }

    /**
     * Sleeps 10 ms of real time, then advances the main looper by 10 ms. check throws once 20
     * seconds have passed without the condition holding.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "the download did not get there in time" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }
}
