package de.dradefen.apps.ui.settings.mobile

import android.content.ClipboardManager
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import de.dradefen.audiothek.webViews
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppNavigator
import unnamed.ServiceContainer

/**
 * The settings screen opens in MainActivity when the app navigator is asked for it, and the choices made there and on
 * the screens it leads to are stored where the app reads them; its rows open the notification settings, the imprint's
 * page, the privacy page with its tracking switch, the licences, the store's rating, the newsletter's and the help's page; the version row copies the app's info (the rows that lead to the account overview and the auto-downloads: ScreenEntriesTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SettingsScreenTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

    private fun openSettings() = open { openSettings() }

    /** Starts MainActivity and asks the app navigator to [go] somewhere. */
    private fun open(go: AppNavigator.() -> Unit): ViewRootForTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle()
        (component.appNavigatorProvider.get() as AppNavigator).go()
        settle()
        return findRoot(activity.window.decorView)!!
    }

    @Test
    fun navigatorOpensTheSettings() {
        val texts = texts(openSettings())

        assertTrue(texts.toString(), texts.containsAll(listOf("Einstellungen", "Wiedergabe", "Vorspulen", "10 Sekunden")))
    }

    @Test
    fun chosenForwardIntervalIsStoredForThePlayer() {
        click(openSettings(), "Vorspulen")
        click(findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!, "30 Sekunden")

        // The component's one seek interval store, which the player reads too.
        val store = component.seekIntervalDataStoreProvider.get() as SeekIntervalDataStoreDataSourceImpl
        // The save may pass through the main thread: it runs between the reads, 10 s at most.
        val deadline = System.currentTimeMillis() + 10_000
        var stored = runBlocking { store.getSeekIntervals().first() }
        while (stored.forwardInterval == SeekInterval.SECONDS_10 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            stored = runBlocking { store.getSeekIntervals().first() }
        }
        assertEquals(SeekInterval.SECONDS_30, stored.forwardInterval)
    }

    @Test
    fun downloadsRowOpensTheDownloadSettingsWhoseSwitchIsStored() {
        val root = openSettings()
        scrollTo(root, "Downloads verwalten")
        click(root, "Downloads verwalten")
        click(root, "Gehörte Folgen löschen")

        assertTrue(settings().getBoolean("deleteCompletedAudio", false))
    }

    @Test
    fun followingTheSystemsDarkModeTurnedOffIsStored() {
        click(openSettings(), "Wie das System")

        assertFalse(settings().getBoolean("darkModeFollowSystem", true))
    }

    @Test
    fun notificationsRowOpensTheNotificationSettings() {
        runBlocking { startPush("token-settings") }
        val root = openSettings()
        scrollTo(root, "Benachrichtigungen verwalten")
        click(root, "Benachrichtigungen verwalten")
        awaitText(root, "Themen")

        assertTrue(texts(root).toString(), "Themen" in texts(root))
    }

    @Test
    fun imprintRowOpensTheImprintsPage() {
        val root = openSettings()
        scrollTo(root, "Impressum")
        click(root, "Impressum")

        // Robolectric loads no page: the web view's address is what it shows.
        assertEquals("https://www.audioportal.example/impressum?isInApp=true&theme=light",
            shadowOf(webViews(app.get().window.decorView).single()).lastLoadedUrl)
    }

    @Test
    fun softwareRowOpensTheLicences() {
        val root = openSettings()
        scrollTo(root, "Software")
        click(root, "Software")
        awaitText(root, "androidx.activity:activity")

        assertTrue(texts(root).toString(), "androidx.activity:activity" in texts(root))
    }

    @Test
    fun rateRowOpensTheStoresOwnLink() {
        val root = openSettings()
        scrollTo(root, "Im Store bewerten")
        click(root, "Im Store bewerten")

        val started = shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity
        assertTrue(started.dataString, started.dataString!!.startsWith("market://details?id="))
    }

    @Test
    fun newsletterRowOpensTheNewslettersPage() {
        val root = openSettings()
        scrollTo(root, "Newsletter abonnieren")
        click(root, "Newsletter abonnieren")

        assertEquals("https://newsletter.example/",
            shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity.dataString)
    }

    @Test
    fun closingRowsShowTheAppsAndThePlayersVersions() {
        val root = openSettings()
        scrollTo(root, "Player-Version")

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Version", "4.8.0 (44195)", "Player-Version", "7.17.1")))
    }

    @Test
    fun helpRowOpensTheHelpsPage() {
        val root = openSettings()
        scrollTo(root, "Hilfe")
        click(root, "Hilfe")

        assertEquals("https://hilfe.example/",
            shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity.dataString)
    }

    @Test
    fun versionRowCopiesTheAppsInfo() {
        val root = openSettings()
        scrollTo(root, "4.8.0 (44195)")
        click(root, "4.8.0 (44195)")
        val clipboard = ApplicationProvider.getApplicationContext<AudioApplication>().getSystemService(ClipboardManager::class.java)!!
        // The copy runs off the main thread.
        awaitTrue { clipboard.primaryClip != null }

        val copied = clipboard.primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, "App Version: 4.8.0" in copied && "Player Version: 7.17.1" in copied)
    }

    @Test
    fun privacyRowOpensThePrivacyPageWhoseTrackingSwitchIsStored() {
        val root = openSettings()
        scrollTo(root, "Datenschutz")
        click(root, "Datenschutz")
        awaitText(root, "Reichweitenmessung")
        val store = (component.trackingRepository.get() as TrackingRepositoryImpl).trackingStore
        val stored = { runBlocking { store.isTrackingEnabled().first() } }
        val before = stored()
        // The switch's row shows under the top bar with the stored choice, then its tap stores the other
        val row = { nodes(root).first { "Reichweitenmessung" in texts(it) } }
        val switchOn = { row().config[SemanticsProperties.ToggleableState] == ToggleableState.On }
        awaitTrue { switchOn() == before }
        assertTrue(row().size.width > 0 && switchOn() == before)

        click(root, "Reichweitenmessung")

        awaitTrue { stored() != before && switchOn() != before }
        assertEquals(listOf(!before, !before), listOf(stored(), switchOn()))
    }

    /** The app's settings preferences, which the settings' view models read. */
    private fun settings() = (component.settingsPreferencesProvider.get() as SettingsPreferences).preferences

    /** Runs frames until [text] shows (lists load off the main thread; Robolectric draws nothing, so the remeasure is run here). */
    private fun awaitText(root: ViewRootForTest, text: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (text !in texts(root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }
    }

    private fun awaitTrue(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun click(root: ViewRootForTest, text: String) {
        tap(root, text)
        settle()
    }
}
