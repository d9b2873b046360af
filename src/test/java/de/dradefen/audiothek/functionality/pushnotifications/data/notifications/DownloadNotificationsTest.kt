/*
 * Posts the finished-downloads and failed-downloads notifications through a NotificationHelperImpl
 * on the Robolectric application. It then reads them back from the shadow NotificationManager,
 * keyed by title, and checks each one's channel and tap target.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.notifications

import android.app.Application
import android.app.NotificationManager
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeepLinkIntentFactory
import unnamed.NotificationHelperConfig

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DownloadNotificationsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The helper as the component builds it; the download-completed use case tells it when downloads finish or fail. */
    private val helper = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))

    @Test
    fun finishedAndFailedDownloadsPostTheirNotificationsOpeningTheDownloads() {
        // The two calls pass opposite flags, yet the assertions below expect both notifications to
        // open the same link with isSortBySize=false.
        helper.showDownloadCompleted(false)
        helper.showDownloadError(true)

        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Keys the notifications by their title extra. Two notifications with one title would
        // merge into a single key and fail the set comparison.
        val posted = manager.allNotifications.associateBy { it.extras.getCharSequence("android.title").toString() }
        assertEquals(setOf("Downloads abgeschlossen", "Downloads fehlgeschlagen"), posted.keys)
        posted.values.forEach { notification ->
            assertEquals("download", notification.channelId)
            // shadowOf on the PendingIntent gives back the Intent it was built from, so the link
            // can be compared as a string.
            assertEquals("exampleapp:///profil-downloads?isSortBySize=false", shadowOf(notification.contentIntent).savedIntent.dataString)
        }
    }
}
