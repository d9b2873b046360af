/*
 * Runs UnsubscribeFromPushChannelsByPublisherWorker through a real WorkManager. The test
 * subscribes three channels, enqueues a one-time request with a publisher id as input, and checks
 * that the work succeeded and that only the other publisher's channel is left. runWork is shared
 * with other tests in this package. It builds a separate WorkManagerImpl with an in-memory work
 * database and a factory that returns the caller's worker. It then polls the request's WorkInfo
 * until the work finishes or 20 seconds pass, and closes that manager in every case.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.close
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.DeepLinkIntentFactory
import unnamed.NotificationHelperConfig
import unnamed.PageLoaded
import unnamed.PushChannelId

/** Unsubscribing by publisher (the worker as the worker factory builds it) removes the publisher's channels from the push subscriptions and keeps the others. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UnsubscribeFromPushChannelsByPublisherWorkerTest {
    /**
     * Started at construction and set as the app's backend, so the repository's subscribe and
     * unsubscribe calls go to it.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun stop() = backend.stop()

    @Test
    fun removesThePublishersChannels() = runBlocking {
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)
            // Of the three channels, the checks below expect "ps-morning" and "ps-crime" to be
            // removed for "radio-nord" and "ps-science" to stay.
            repository.subscribeToPushChannels(listOf("ps-morning", "ps-science", "ps-crime").map(::PushChannelId))
            // The helper is built with platform drawable and color resources, so the test needs no
            // app resources.
            val helper = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))
            // The publisher id reaches the worker only through its input data, under the worker's
            // own PUBLISHER_ID key.
            val request = OneTimeWorkRequestBuilder<UnsubscribeFromPushChannelsByPublisherWorker>()
                .setInputData(workDataOf(UnsubscribeFromPushChannelsByPublisherWorker.PUBLISHER_ID to "radio-nord"))
                .build()
            // The lambda receives the context and parameters WorkManager supplies and adds the
            // test's helper and repository, as the app's factory would.
            val info = runWork(context, request) { appContext, parameters ->
                UnsubscribeFromPushChannelsByPublisherWorker(appContext, parameters, helper, repository)
            }

            // A state other than SUCCEEDED also shows up here when runWork hit its deadline before
            // the work finished.
            assertEquals(WorkInfo.State.SUCCEEDED, info.state)
            // Reads the first non-loading subscriptions result after the worker ran. The casts
            // throw if that result is not a loaded list.
            val subscribed = (repository.subscriptions.filterResult().first() as PageLoaded).data as List<*>
            assertTrue(PushChannelId("ps-science") in subscribed)
            assertFalse(PushChannelId("ps-morning") in subscribed || PushChannelId("ps-crime") in subscribed)
        }
    }
}

/** Runs [request] on a WorkManager of its own (its queue in memory), the worker made by [create] as the app's worker factory makes it; its last state. */
internal fun runWork(context: Context, request: WorkRequest, create: (Context, WorkerParameters) -> ListenableWorker): WorkInfo {
    // createWorker ignores workerClassName, so every worker this WorkManager makes comes from
    // create, whatever class the request names.
    val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = create(appContext, workerParameters)
    }
    // Names the running process as the default one, or the package name when the platform reports
    // no process name.
    val config = Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(Application.getProcessName() ?: context.packageName).build()
    // Building WorkManagerImpl directly, with a test work database on its serial executor, leaves
    // the app-wide WorkManager singleton untouched.
    val workManager = WorkManagerTaskExecutor(config.taskExecutor).let { tasks ->
        WorkManagerImpl(context, config, tasks, WorkDatabase.create(context, tasks.serialTaskExecutor, config.clock, true))
    }
    try {
        // get blocks only until the enqueue operation completes, not until the worker has run.
        workManager.enqueue(request).result.get()
        // !! fails loudly if the manager has no info for the request id.
        var info = workManager.getWorkInfoById(request.id).get()!!
        // Example: a worker still RUNNING after 20,000 ms ends the loop, and that non-finished
        // state is returned for the caller to assert on.
        val deadline = System.currentTimeMillis() + 20_000
        while (!info.state.isFinished && System.currentTimeMillis() < deadline) {
            // Runs tasks queued on Robolectric's main looper, which otherwise would not run while
            // this thread polls.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        return info
    } finally {
        // Closed in finally, so the manager is released even when an enqueue or info lookup
        // throws.
        workManager.close()
    }
}
