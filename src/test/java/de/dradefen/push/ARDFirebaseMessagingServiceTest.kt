/*
 * Drives ARDFirebaseMessagingService and ARDMessageReceiver with RemoteMessage objects built in
 * the test, and watches Robolectric's shadow NotificationManager for what gets posted.
 * Notifications appear asynchronously, so each test polls the shadow for up to 5 seconds. One test
 * also starts a BackendServer and initializes ARDPush so the delivery can be reported. The silent
 * case waits a fixed time, since it checks for an absence.
 */
package de.dradefen.push

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer
import unnamed.PushConfig
import unnamed.PushPayload

/** A message handed to the messaging service as the messaging library does: the push service shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ARDFirebaseMessagingServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The shadow lists every notification and channel posted in this test's application.
     */
    private val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

    /**
     * Creates a fresh service through Robolectric and calls onMessageReceived directly. Each pair
     * becomes one data entry, and every delivery uses the message id "m-1".
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val service = Robolectric.setupService(ARDFirebaseMessagingService::class.java)
        val builder = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-1")
        data.forEach { (k, v) -> builder.addData(k, v) }
        service.onMessageReceived(builder.build())
    }

    @Test
    fun aMessageForASubscribedShowIsShownOnTheFallbackChannel() {
        deliver("title" to "New episode", "body" to "Episode 12 is out", "item_id" to "e12", "show_id" to "s1")

        val deadline = System.currentTimeMillis() + 5_000
        // Polls in 20 ms steps for up to 5 seconds; single() then fails if no notification or more
        // than one was posted.
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val shown = manager.allNotifications.single()
        // The "android.title" and "android.text" keys are the notification extras that hold its
        // title and text.
        assertEquals("New episode", shown.extras.getCharSequence("android.title").toString())
        assertEquals("Episode 12 is out", shown.extras.getCharSequence("android.text").toString())
        // No channel config is known yet, so the local fallback channel was set up for it.
        assertEquals("at-default", shown.channelId)
        assertTrue(manager.notificationChannels.any { it.id == "at-default" })
    }

    @Test
    fun aShownMessageCarriesTheDefaultSmallIcon() {
        // Carries the same kind of data as the first test but with a different episode id; only
        // the icon is checked.
        deliver("title" to "New episode", "body" to "Episode 14 is out", "item_id" to "e14", "show_id" to "s1")

        val deadline = System.currentTimeMillis() + 5_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Neither the message nor a remote config names an icon, so the bundled one is used.
        assertEquals(R.drawable.ic_default_small_icon, manager.allNotifications.single().smallIcon?.resId)
    }

    @Test
    fun aDeliveredMessageIsReportedToThePushBackendOnceThePushServiceIsSetUp() {
        // The local server stands in as the app backend and is stopped in the finally block even
        // when the assertion fails.
        val backend = BackendServer().start().useAsAppBackend()
        try {
            // The app sets the push service up (its config asks for delivered messages to be counted).
            ARDPush.INSTANCE.givePrivacyConsent(context)
            // runBlocking waits for the suspending init to finish before the message is delivered.
            runBlocking { ARDPush.INSTANCE.impl.init(context, PushConfig(appId = "app-test")) }

            deliver("title" to "New episode", "body" to "Episode 13 is out", "deliveryId" to "delivery-13")

            val deadline = System.currentTimeMillis() + 5_000
            // tracked maps an event name to the ids reported for it; the "delivered" list must
            // hold exactly this message's deliveryId.
            while (backend.push.tracked["delivered"].isNullOrEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(listOf("delivery-13"), backend.push.tracked["delivered"])
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aMessageWithExtrasIsShownCarryingThem() {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-2").addData("title", "New episode").build()
        // Bypasses the service: the payload is built from the message, given extras through copy,
        // and handed to the receiver directly.
        ARDMessageReceiver.INSTANCE.onMessageReceived(context, PushPayload.from(message).copy(extras = mapOf("show_id" to "s1")))

        val deadline = System.currentTimeMillis() + 5_000
        while (manager.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The payload's extras end up in the posted notification's extras bundle.
        assertEquals("s1", manager.allNotifications.single().extras.getString("show_id"))
    }

    @Test
    fun aSilentMessageIsNotShown() {
        deliver("title" to "Quiet", "silent" to "true")
        // There is nothing to wait for, so the test sleeps a fixed 500 ms before checking that
        // nothing was posted.
        Thread.sleep(500)
        assertTrue(manager.allNotifications.isEmpty())
    }
}
