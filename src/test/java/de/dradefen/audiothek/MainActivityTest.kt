package de.dradefen.audiothek

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.startup.InitializationProvider
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.push.ARDPush
import de.dradefen.push.SDKState
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.ColorTokenPresets
import unnamed.DeepLinkIntentFactory
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.ServiceContainer

/**
 * MainActivity opens through the app's component and runs the deep link it is started with (one that leads nowhere is
 * reported in a snackbar; a web link and a publisher's link open their pages); a push's delivery id that comes with it is reported as opened. A signed-in user's push
 * channel stays subscribed under the user's id when the activity starts again. A signed-in account's cloud sync that
 * is not open opens when the app comes to the foreground. The player's page is told the light mode of a day configuration
 * and given the app's player colours.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MainActivityTest : BackendStandInTest() {

    private fun start(path: String, id: String? = null) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri(path, id, emptyMap<String, String>()))).setup().also { app = it }.get()

    @Test
    fun linkToTheUsersAreaOpensItsTab() {
        val activity = start("meins")
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val tabs = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
        assertEquals(listOf("Meins"), tabs.map { node -> node.config[SemanticsProperties.Text].joinToString { it.text } })
    }

    @Test
    fun newEpisodeLinkOpensTheEpisodesPage() {
        val activity = start("episode", "urn:ard:episode:ps-morning-5")
        val root = findRoot(activity.window.decorView)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ("Ein heller Tag" !in texts(root) && System.currentTimeMillis() < deadline) settle()

        assertTrue(texts(root).toString(), "Ein heller Tag" in texts(root))
    }

    @Test
    fun aShowsWebLinkAndAPublishersLinkOpenTheirPages() {
        // A web link, as a pinned show's shortcut carries it, then the app's link to a publisher.
        app = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl.trimEnd('/') + "/pages/ps-morning"))).setup()
        val root = findRoot(app.get().window.decorView)!!
        var deadline = System.currentTimeMillis() + 10_000
        while ("Nebel über dem Fluss" !in texts(root) && System.currentTimeMillis() < deadline) settle()
        assertTrue(texts(root).toString(), "Nebel über dem Fluss" in texts(root))

        app.newIntent(Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("radio", "radio-nord", emptyMap<String, String>())))
        deadline = System.currentTimeMillis() + 10_000
        // The publisher's page: its header's push settings.
        while ("Benachrichtigungen" !in texts(root) && System.currentTimeMillis() < deadline) settle()
        assertTrue(texts(root).toString(), "Benachrichtigungen" in texts(root))
    }

    @Test
    fun linkThatLeadsNowhereIsReported() {
        val root = findRoot(start("unknown").window.decorView)!!
        val deadline = System.currentTimeMillis() + 10_000
        while ("Der Inhalt wurde nicht gefunden." !in texts(root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(texts(root).toString(), "Der Inhalt wurde nicht gefunden." in texts(root))
    }

    @Test
    fun aPushOpenedFromItsNotificationIsReportedToThePushService() {
        runBlocking { startPush("token-opened") }
        // The notification's intent: the push's link with its delivery id.
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW,
            DeepLinkIntentFactory.buildUri("episode", "urn:ard:episode:ps-morning-5", emptyMap<String, String>()))
            .putExtra("pushDeliveryId", "delivery-21")).setup()

        val deadline = System.currentTimeMillis() + 10_000
        while (backend.push.tracked["opened"].isNullOrEmpty() && System.currentTimeMillis() < deadline) settle()
        assertEquals(listOf("delivery-21"), backend.push.tracked["opened"])
    }

    @Test
    fun aSignedInUsersPushChannelStaysSubscribedWhenTheActivityStartsAgain() {
        runBlocking { startPush("token-back") }
        // Online: the push repository hands the account's id on while the network is validated.
        val connectivity = ApplicationProvider.getApplicationContext<AudioApplication>().getSystemService(ConnectivityManager::class.java)!!
        val validated = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, validated)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, validated) }
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(webLoginRedirect(backend.baseUrl, "user-52", "Ben",
            Client.forPackageName(app.get().packageName).redirectUri))))
        // The id is handed on once the push service has stored it: the backend has it a moment before, and a
        // subscription in between goes to the id stored until then (the anonymous one).
        val registration = app.get().getSharedPreferences("ARD_PUSH_SHARED_PREFS_NAME", Context.MODE_PRIVATE)
        var deadline = System.currentTimeMillis() + 20_000
        while (registration.getString("registeredExternalId", null) != "user-52" && System.currentTimeMillis() < deadline) settle()
        val push = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer)
            .pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        runBlocking { push.subscribeToPushChannels(listOf(PushChannelId("ps-morning"))) }

        // Back from the background: the start gives the consent again, which starts the push service anew.
        val states = ARDPush.INSTANCE.impl.stateHolder
        val restarted = CoroutineScope(Dispatchers.Unconfined).async {
            states.first { it !is SDKState.Initialized }
            states.first { it is SDKState.Initialized }
        }
        // restart() runs onRestart and onStart, as the system does: one start (a second one would give the consent
        // again and its second re-init would cancel the queries that the first one's end lets through).
        app.pause().stop().restart().resume()
        deadline = System.currentTimeMillis() + 20_000
        while (!restarted.isCompleted && System.currentTimeMillis() < deadline) settle()

        val channels = runBlocking { push.subscriptions.first { it is PageLoaded } as PageLoaded }.data
        assertEquals("user-52" to listOf(PushChannelId("ps-morning")), backend.push.devices["token-back"] to channels)
    }

    @Test
    fun thePlayersPageIsToldTheLightModeOfADayConfiguration() {
        val service = bindPlayerService()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lightMode = { ShadowLog.getLogsForTag("[ARDP][Page]").lastOrNull { it.msg.startsWith("setLightMode") }?.msg }
        val deadline = System.currentTimeMillis() + 20_000
        while (lightMode() != "setLightMode true" && System.currentTimeMillis() < deadline) settle()
        assertEquals("setLightMode true", lightMode())
        service.destroy()
    }

    @Test
    fun thePlayersPageIsGivenTheAppsPlayerColoursOfBothModes() {
        val service = bindPlayerService()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The player's primary colour of the app's dark and of its light theme setting, as the page's theme gets them.
        val rgb = { color: Long -> Color(color.toULong()).toArgb().let { "${it shr 16 and 255}, ${it shr 8 and 255}, ${it and 255}" } }
        val expected = listOf("\"DarkColorPrimary\":\"${rgb(ColorTokenPresets.AUDIOTHEK_DARK.primaryPlayerOnly)}\"",
            "\"LightColorPrimary\":\"${rgb(ColorTokenPresets.AUDIOTHEK_LIGHT.primaryPlayerOnly)}\"")
        val theme = { ShadowLog.getLogsForTag("[ARDP][Page]").lastOrNull { it.msg.startsWith("setTheme") }?.msg.orEmpty() }
        val deadline = System.currentTimeMillis() + 20_000
        while (expected.any { it !in theme() } && System.currentTimeMillis() < deadline) settle()
        assertTrue(theme(), expected.all { it in theme() })
        service.destroy()
    }

    @Test
    fun aSignedInAccountsSyncOpensWhenTheAppComesToTheForeground() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        // The host's part: the manifest's start-up provider, which starts ProcessLifecycleOwner (Robolectric creates none).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "de.dradefen.audiothek.androidx-startup")
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(webLoginRedirect(backend.baseUrl, "user-61", "Lea",
            Client.forPackageName(app.get().packageName).redirectUri))))
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val accountManager = component.accountManagerProvider.get() as AccountManager
        val sync = component.firestoreService.get() as FirestoreSyncManagerStoreImpl
        var deadline = System.currentTimeMillis() + 20_000
        while (accountManager.isLoggedOut() && System.currentTimeMillis() < deadline) settle()
        // The sync is closed, as a start that could not reach the account service leaves it.
        sync.stores.values.single().close()
        sync.stores.clear()

        // To the background and back.
        app.pause().stop()
        settle()
        app.restart().start().resume()
        deadline = System.currentTimeMillis() + 20_000
        while (sync.stores.isEmpty() && System.currentTimeMillis() < deadline) settle()

        assertEquals(setOf("user-61"), sync.stores.keys)
    }
}
