/*
 * Runs DisplayPushNotificationWorker through the global WorkManager. A custom factory builds the
 * worker from a shared NotificationHelperImpl and NotificationSettingsHelper, a data source that
 * counts initialize calls, and a page repository whose flows are empty. The test serializes a
 * new-episode push with pushNotificationAdapter, enqueues it as input data, and polls until the
 * work finishes. It then reads the posted notification from the shadow NotificationManager under
 * the id "episode-9".hashCode(). It checks the channel, title and text, and it checks the content
 * intent's deep link and delivery id extra.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeepLinkIntentFactory
import unnamed.NotificationHelperConfig
import unnamed.PageRepository
import unnamed.PushNotificationDataSource
import unnamed.pushNotificationAdapter

/** A new episode of a subscribed show, handed to the display worker, is posted on the subscriptions channel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DisplayPushNotificationWorkerTest {
    /**
     * The Robolectric application serves as the context for the helper, the settings and
     * WorkManager.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A var on the test instance, incremented by every data source the factory creates. The test
     * expects exactly 1 after the worker runs.
     */
    private var initialized = 0

    /** The helper and settings the component hands out (made on the main thread), and the worker built from them as the app's worker factory does. */
    private val helper = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))
    /**
     * Built once per test instance and handed to every worker the factory creates.
     */
    private val settings = NotificationSettingsHelper(context)
    /**
     * Each createWorker call builds a new data source and page repository, but all of them share
     * the helper, settings and counter above.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker {
            val source = object : PushNotificationDataSource {
                override fun initialize() { initialized++ }
            }
            val pages = object : PageRepository {
                // emptyFlow completes without emitting, so any page the worker asks for yields no
                // state.
                override fun getPage(pageId: String) = emptyFlow<unnamed.PageState>()
            }
            return DisplayPushNotificationWorker(appContext, workerParameters, helper, settings, source, pages)
        }
    }

    @Test
    fun aNewEpisodePushShowsItsNotification() {
        // The factory is installed in the global WorkManager, which must happen before getInstance
        // below returns it.
        WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).setDefaultProcessName(android.app.Application.getProcessName() ?: context.packageName).build())
        // The body carries HTML markup. The text check below expects it stripped to "Der Podcast
        // ist da".
        val push = PushNotification.NewSubscriptionEpisode("delivery-1", "Neue Folge", "<b>Der Podcast</b> ist da", null, "episode-9", "show-3")
        val request = OneTimeWorkRequestBuilder<DisplayPushNotificationWorker>()
            .setInputData(workDataOf("pushNotification" to pushNotificationAdapter.toJson(push)))
            .build()
        val workManager = WorkManager.getInstance(context)
        // get waits for the request to be stored, not for the worker to finish.
        workManager.enqueue(request).result.get()

        var info = workManager.getWorkInfoById(request.id).get()!!
        // Polls every 20 ms for up to 10,000 ms, idling the main looper each time so its queued
        // tasks run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!info.state.isFinished && System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
            info = workManager.getWorkInfoById(request.id).get()!!
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The worker must have initialized its data source exactly once while handling the push.
        assertEquals(1, initialized)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The notification is looked up under the hash code of the episode id; a missing
        // notification makes the next reads fail.
        val notification = manager.getNotification("episode-9".hashCode())
        assertEquals("subscriptions", notification.channelId)
        // "android.title" and "android.text" are the platform's Notification extra keys for title
        // and text.
        assertEquals("Neue Folge", notification.extras.getCharSequence("android.title").toString())
        assertEquals("Der Podcast ist da", notification.extras.getCharSequence("android.text").toString())
        // The shadow PendingIntent exposes the Intent it was built with, so the test can read the
        // deep link without sending it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("exampleapp:///episode/episode-9", opened.dataString)
        assertEquals("delivery-1", opened.getStringExtra("pushDeliveryId"))
    }
}
