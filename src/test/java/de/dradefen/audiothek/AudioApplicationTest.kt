/*
 * Exercises AudioApplication's start and its push, image and migration wiring under Robolectric,
 * with BackendStandInTest's backend server started before the application is created. Most tests
 * poll: they idle the main looper, sleep 20 ms and repeat until the awaited effect shows or a
 * deadline passes, then assert once more so that a timeout fails. The component is reached by
 * casting generatedComponent() to ServiceContainer and taking repositories from its providers.
 * Before delivering a message, the two message tests hand a token to the push service and wait for
 * the receiver's callback.
 */
package de.dradefen.audiothek

import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import de.dradefen.audiothek.radio.migration.discovery.AppDiscovery
import de.dradefen.push.ARDFirebaseMessagingService
import de.dradefen.push.ARDMessageReceiver
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import coil3.SingletonImageLoader
import coil3.request.Options
import coil3.size.Size
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChatRepository
import unnamed.PreferencesRepository
import unnamed.ServiceContainer
import unnamed.TextChatMessage

/**
 * Starting the application builds its component and runs the startup migrations, which schedule the downloads' migration
 * work, and starts the push service, which registers the device's token; the one-time migration of the My area's data
 * is marked done. The app's image loader fills an image URL template's width and ratio by the size it loads at. A push for a subscribed show, which the app collects, schedules its worker and shows its
 * notification; a station's chat reply is stored and shown. The family's other apps read the stored migration data and
 * selection counts through the app's migration provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AudioApplicationTest : BackendStandInTest() {
    @Test
    fun startCreatesTheComponentAndSchedulesTheDownloadsMigration() {
        // Under Robolectric this returns the application, which is already created with its
        // component built.
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        assertTrue(app.generatedComponent() is ServiceContainer)

        val workManager = WorkManager.getInstance(app)
        val tag = "de.dradefen.audiothek.downloads-migration-execution"
        val deadline = System.currentTimeMillis() + 10_000
        // Scheduling happens at start off the main thread, so the loop keeps idling the main
        // looper until work with the tag exists or 10 s pass.
        while (workManager.getWorkInfosByTag(tag).get().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(workManager.getWorkInfosByTag(tag).get().isNotEmpty())
    }

    @Test
    fun theAppsImageLoaderFillsAnImageTemplatesWidthAndRatioByTheSizeItLoadsAt() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val loader = SingletonImageLoader.get(app)
        // The loader's mappers fill the {width} and {ratio} placeholders; map runs only those, so
        // nothing is fetched. The expected URL also shows the w key renamed to imwidth.
        val template = "https://api.mediacenter.example/image-service/images/urn:ard:image:1?w={width}&ch={ratio}"

        // 300 px rounds to 320 (a multiple of 64); 300 x 170 is nearest to 16:9.
        assertEquals("https://api.mediacenter.example/image-service/images/urn:ard:image:1?imwidth=320&ch=16x9",
            loader.components.map(template, Options(app, Size(300, 170))).toString())
    }

    @Test
    fun startRegistersTheDevicesPushTokenWithThePushBackend() {
        ApplicationProvider.getApplicationContext<AudioApplication>()
        // The device's part: the messaging service hands the token on; the app's start has started the push service.
        Robolectric.setupService(ARDFirebaseMessagingService::class.java).onNewToken("token-start")
        val deadline = System.currentTimeMillis() + 10_000
        // Registration reaches the backend asynchronously, so the loop waits up to 10 s for the
        // token to appear among its push devices.
        while (!backend.push.devices.containsKey("token-start") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(backend.push.devices.containsKey("token-start"))
    }

    @Test
    fun aPushForASubscribedShowSchedulesItsWorkerAndShowsItsNotification() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // Registers the device's token with the push service before any message is delivered.
        runBlocking { startPush("token-app") }
        // Advances the main looper in 10 ms steps until the push receiver has its callback, so the
        // message below arrives with it set.
        while (ARDMessageReceiver.INSTANCE.impl.callback == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        // The message as the messaging library hands it to the app's messaging service.
        Robolectric.setupService(ARDFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-3").addData("title", "Neue Folge")
                .addData("body", "Folge 4 ist da").addData("item_id", "ps-crime-2").addData("show_id", "ps-crime").build())

        val workManager = WorkManager.getInstance(app)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s for any notification; the worker's tag is checked only after that.
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(workManager.getWorkInfosByTag("de.dradefen.audiothek.episode-subscription").get().isNotEmpty())
        // single() fails unless exactly one notification was posted.
        val shown = notifications.allNotifications.single()
        // Channel and title are compared as one pair, so a failure shows both.
        assertEquals("subscriptions" to "Neue Folge", shown.channelId to shown.extras.getCharSequence("android.title").toString())
    }

    @Test
    fun aStationsChatReplyPushIsStoredAndShownAsItsChatNotification() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        runBlocking { startPush("token-chat") }
        while (ARDMessageReceiver.INSTANCE.impl.callback == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Robolectric.setupService(ARDFirebaseMessagingService::class.java).onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId("m-4").addData("title", "Radio Nord")
                .addData("body", "Jazz kommt gleich").addData("publisherUrn", "radio-nord").addData("id", "chat-9")
                .addData("text", "Jazz kommt gleich").addData("timestamp", "1780000000000").addData("mediaMessageType", "TEXT").build())

        // Reaches the chat repository through the component's provider, cast to ChatRepository for
        // getMessage.
        val chats = (app.generatedComponent() as ServiceContainer).chatRepositoryProvider.get() as ChatRepository
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 20_000
        // The loop stops only once both the notification and the stored message with id chat-9 are
        // there, or after 20 s.
        while ((notifications.allNotifications.isEmpty() || runBlocking { chats.getMessage("chat-9") } == null) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The push's mediaMessageType is TEXT, so the stored message is expected to be a
        // TextChatMessage carrying the text field.
        assertEquals("Jazz kommt gleich", (runBlocking { chats.getMessage("chat-9") } as TextChatMessage).text)
        val shown = notifications.allNotifications.single()
        // The title is the fixed prefix followed by the push's title value.
        assertEquals("Neue Nachricht von Radio Nord", shown.extras.getCharSequence("android.title").toString())
    }

    @Test
    fun theFamilysOtherAppsReadTheStoredMigrationDataAndSelectionCounts() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // commit() writes synchronously, so both preference files hold their data before the
        // provider is queried.
        app.getSharedPreferences("AppMigrationPreferences", 0).edit()
            .putString("AppMigrationData", """{"app":{"name":"Audiothek","id":"de.dradefen.audiothek","publisherIds":["radio-nord"]}}""").commit()
        app.getSharedPreferences("PublisherCounterPreferences", 0).edit()
            .putString("PublisherCounterPrefs", """{"counts":{"radio-nord":3}}""").commit()
        try {
            val uri = Uri.parse("content://ard.radio.migration.de.dradefen.audiothek/json")
            // The provider answers with a row whose json column holds the combined document.
            val json = app.contentResolver.query(uri, null, null, null, null)!!.use { it.moveToFirst(); it.getString(it.getColumnIndex("json")) }
            // The count map {"radio-nord":3} comes back as selectionIds entries of id and count,
            // appended after the app object.
            assertEquals("""{"app":{"name":"Audiothek","id":"de.dradefen.audiothek","publisherIds":["radio-nord"]},""" +
                """"selectionIds":[{"id":"radio-nord","count":3}]}""", json)
        } finally {
            // Clears AppDiscovery's static instance whether or not the query and assertion
            // succeeded.
            AppDiscovery.instance = null
        }
    }

    @Test
    fun theMyAreaDataMigrationRunsOnceAndIsMarkedDone() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val preferences = (app.generatedComponent() as ServiceContainer).preferencesRepositoryProvider.get() as PreferencesRepository
        // Else every start writes each stored episode's play history anew (its progress and finished mark reset).
        val deadline = System.currentTimeMillis() + 20_000
        // The loop polls the flag's current value until it turns true or 20 s pass.
        while (!runBlocking { preferences.myArdDataMigratedFlow.first() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(runBlocking { preferences.myArdDataMigratedFlow.first() })
    }
}
