package de.dradefen.audiothek.ui.notificationsettings

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import kotlinx.coroutines.Dispatchers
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
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.ServiceContainer
import unnamed.TextStylesLight
import java.time.Duration

/**
 * The system's notification preferences open the app's notification settings (MainActivity maps them to the route):
 * under their description and section header they list the favourite publisher's push topic from the stand-in; a
 * channel switched on in the topic's settings is subscribed at the stand-in's push service, and its switch then reads on; its push button opens the system's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class NotificationSettingsScreenTest : BackendStandInTest() {
    private val context = ApplicationProvider.getApplicationContext<AudioApplication>()
    private val component = context.generatedComponent() as ServiceContainer

    @Test
    fun aTopicsChannelSwitchedOnIsSubscribed() {
        runBlocking {
            startPush("token-settings")
            val preferences = component.publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository
            preferences.toggleFavorite("radio-nord", "ls-nord")
            preferences.getPublisher("radio-nord").first { it == true }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES))
        val root = findRoot(controller.get().window.decorView)!!

        awaitText(root, "Radio Nord")
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Benachrichtigungen", "Deine Benachrichtigungen nach Themen", "Themen", "Neue Episoden")))
        // The topics' heading is the design system's section header, in its heading type.
        val heading = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first { texts(it) == listOf("Themen") }
        val layouts = mutableListOf<TextLayoutResult>().also { heading.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        assertEquals(TextStylesLight.h5.fontSize, layouts.single().layoutInput.style.fontSize)
        click(root, "Radio Nord")
        awaitText(root, "Nachtkrimi")
        click(root, "Nachtkrimi")

        val push = component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        val deadline = System.currentTimeMillis() + 20_000
        var subscribed = emptyList<Any?>()
        while (PushChannelId("ps-crime") !in subscribed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            subscribed = runBlocking(Dispatchers.IO) { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> }
        }
        assertTrue(subscribed.toString(), PushChannelId("ps-crime") in subscribed)
        // The switch reads the subscription as it now stands.
        val switch = { nodes(root).first { "Nachtkrimi" in texts(it) }.config[SemanticsProperties.ToggleableState] }
        while (switch() != ToggleableState.On && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertEquals(ToggleableState.On, switch())
        // The topic's push button opens the system's settings of the topic's notification channel.
        shadowOf(context).clearNextStartedActivities()
        click(root, "Push-Mitteilungen verwalten")
        val settings = shadowOf(context).nextStartedActivity
        assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(context.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        // The topic's back button leads back to the topics.
        assertTrue("Themen" !in texts(root))
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Zurück") }
            .config[SemanticsActions.OnClick].action!!()
        awaitText(root, "Themen")
    }

    /** With the app's notifications off in the system, each topic reads paused, as its row has it. */
    @Test
    fun withTheAppsNotificationsOffTheTopicsReadPaused() {
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        runBlocking { startPush("token-off") }
        // What the app's resume reads (the process lifecycle is Robolectric's, shared by the tests of a JVM).
        (component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl).channelsHost.notificationsEnabled.value = false
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller.newIntent(Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES))
        val root = findRoot(controller.get().window.decorView)!!

        awaitText(root, "Neue Episoden")
        assertTrue(texts(root).toString(), "Pausiert" in texts(root) && "An" !in texts(root))
    }

    /**
     * Runs frames until [text] shows (the topics load off the main thread), 20 s at most; Robolectric draws nothing, so
     * the remeasure that brings list items in is run as a test host runs it.
     */
    private fun awaitText(root: ViewRootForTest, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in texts(root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root.measureAndLayoutForTest()
            Thread.sleep(10)
        }
        assertTrue(texts(root).toString(), text in texts(root))
    }

    private fun click(root: ViewRootForTest, text: String) {
        tap(root, text)
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }
}
