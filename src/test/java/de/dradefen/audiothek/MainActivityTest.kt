package de.dradefen.audiothek

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.startup.InitializationProvider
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
 * and given the app's player colours. A phone's window is locked to portrait, a tablet's turns freely.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MainActivityTest : BackendStandInTest() {

    private fun start(path: String, id: String? = null) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri(path, id, emptyMap<String, String>()))).setup().also { app = it }.get()

    @Test
    fun linkToTheUsersAreaOpensItsTab() {
        val root = findRoot(start("meins").window.decorView)!!
        val tabs = { nodes(root).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }
            .map { node -> node.config[SemanticsProperties.Text].joinToString { it.text } } }
        settleUntil(root) { tabs() == listOf("Meins") }

        assertEquals(listOf("Meins"), tabs())
    }

    @Test
    fun newEpisodeLinkOpensTheEpisodesPage() {
        val activity = start("episode", "urn:ard:episode:ps-morning-5")
        val root = findRoot(activity.window.decorView)!!
        settleUntil(root) { "Ein heller Tag" in texts(root) }

        assertTrue(texts(root).toString(), "Ein heller Tag" in texts(root))
    }

    @Test
    fun aShowsWebLinkAndAPublishersLinkOpenTheirPages() {
        // A web link, as a pinned show's shortcut carries it, then the app's link to a publisher.
        app = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(backend.baseUrl.trimEnd('/') + "/pages/ps-morning"))).setup()
        val root = findRoot(app.get().window.decorView)!!
        settleUntil(root) { "Nebel über dem Fluss" in texts(root) }
        assertTrue(texts(root).toString(), "Nebel über dem Fluss" in texts(root))

        app.newIntent(Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("radio", "radio-nord", emptyMap<String, String>())))
        // The publisher's page: its header's push settings.
        settleUntil(root) { "Benachrichtigungen" in texts(root) }
        assertTrue(texts(root).toString(), "Benachrichtigungen" in texts(root))
    }

    @Test
    fun linkThatLeadsNowhereIsReported() {
        val root = findRoot(start("unknown").window.decorView)!!
        settleUntil(root) { "Der Inhalt wurde nicht gefunden." in texts(root) }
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
    fun aPhonesWindowIsLockedToPortrait() = assertOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

    @Test
    @Config(qualifiers = "w800dp-h1280dp")
    fun aTabletsWindowTurnsFreely() = assertOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER)

    private fun assertOrientation(expected: Int) {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settleUntil(findRoot(app.get().window.decorView)!!) { app.get().requestedOrientation == expected }
        assertEquals(expected, app.get().requestedOrientation)
    }

    @Test
    fun thePlayersPageIsToldTheLightModeOfADayConfiguration() {
        val service = bindPlayerService()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lightMode = { ShadowLog.getLogsForTag("[ARDP][Page]").lastOrNull { it.msg.startsWith("setLightMode") }?.msg }
        settleUntil(findRoot(app.get().window.decorView)!!) { lightMode() == "setLightMode true" }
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
        settleUntil(findRoot(app.get().window.decorView)!!) { expected.all { it in theme() } }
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
        // restart() runs onRestart and onStart, as the system does: one start.
        app.restart().resume()
        deadline = System.currentTimeMillis() + 20_000
        while (sync.stores.isEmpty() && System.currentTimeMillis() < deadline) settle()

        assertEquals(setOf("user-61"), sync.stores.keys)
    }
}
