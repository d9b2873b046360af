package de.dradefen.audiothek.show

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.descriptions
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollRowTo
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.GroupingEntity
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.ServiceContainer
import unnamed.ShowContent
import unnamed.ShowPageWidgetsState
import unnamed.SubscriptionRepository

/**
 * The show's page, opened from its teaser on the start page: its header shows the show and follows it (its settings
 * open, follow it and say so), offers the show's link to share and its shortcut to pin, its publisher's row opens the publisher's page, its play button plays the next episode, its episodes show as their rows, whose play
 * button plays the episode and whose menu puts the episode on the watchlist, queues it next, downloads it and removes the download; a followed show's settings sheet switches the show's push and its automatic download on
 * (with notifications off, its push switch asks to allow them), and unfollows the show. A show's event livestream shows in its swiper; an empty show's page refreshes when pulled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ShowScreenTest : BackendStandInTest() {
    private val component get() = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
    private val groupings get() = component.groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl

    @Test
    fun theEpisodesShowAsTheirCards() {
        openShow()
        scrollTo(root(), "Kaffee und Klavier")
        // The episode's row shows its publication date and its duration (287 s) beside its title.
        idleUntil { nodes(root()).any { SemanticsActions.CustomActions in it.config && texts(it).containsAll(listOf("20.01.2025", "4 Min.", "Kaffee und Klavier")) } }
    }

    @Test
    fun aShowsEventLivestreamShowsInItsSwiper() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        openStartPageAtMorgenklang()
        scrollRowTo(root(), "Morgenklang", "Wissen am Abend")
        tap(root(), "Wissen am Abend")
        idleUntil { "Forschung verständlich erklärt." in texts(root()) }
        scrollTo(root(), "Live aus dem Labor")
        // The stand-in's event stream of the show started in the past: it is live now.
        idleUntil { texts(root()).containsAll(listOf("Jetzt", "Live aus dem Labor")) }
    }

    @Test
    fun theHeaderShowsTheShowAndFollowingSavesIt() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        openStartPageAtMorgenklang()
        tap(root(), "Morgenklang")
        idleUntil { texts(root()).containsAll(listOf("Musik und Gespräche für den Morgen.", "Radio Nord")) && "Folgen" in labels() }
        // Follow opens the show's settings, which follow the show and say so.
        ShadowChoreographer.setPaused(true)
        tapLabelled("Folgen")
        idleUntil { (runBlocking { groupings.getAll().first() } as List<*>).any { (it as GroupingEntity).id == "ps-morning" } &&
            "Gefolgt" in labels() && "Du folgst der Sendung." in texts(root()) }
    }

    @Test
    fun theHeadersShareButtonOffersTheShowsLink() {
        openShow()
        tapLabelled("Teilen")
        val chooser = shadowOf(app.get()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Sendung teilen", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!, send.action == Intent.ACTION_SEND && send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/pages/ps-morning"))
    }

    @Test
    fun theHeadersShortcutButtonPinsTheShowsShortcut() {
        openShow()
        tapLabelled("Zum Startbildschirm hinzufügen")
        idleUntil { ShortcutManagerCompat.getShortcuts(app.get(), ShortcutManagerCompat.FLAG_MATCH_PINNED)
            .any { it.id == "ps-morning" && it.intent.dataString!!.endsWith("/pages/ps-morning") } }
    }

    @Test
    fun thePublishersRowOpensThePublishersPage() {
        openShow()
        // The header names the publisher too; the publisher's row below it is the one that opens the page.
        tap(root(), "Radio Nord")
        // The publisher's page, with its livestream and its header's push settings.
        idleUntil { listOf("Radio Nord live", "Benachrichtigungen").all { it in texts(root()) } }
    }

    @Test
    fun theHeadersPlayButtonPlaysTheNextEpisode() {
        openShow()
        tap(root(), "Abspielen")
        val player = component.playerImpl.get() as PlayerImpl
        idleUntil { (player.playerEventFlow.value.currentItem?.id as? AudioKey)?.id?.startsWith("ps-morning-") == true }
    }

    @Test
    fun anEpisodesCardPlaysTheEpisode() {
        openShow()
        scrollTo(root(), "Kaffee und Klavier")
        idleUntil { "Kaffee und Klavier" in texts(root()) }
        val card = nodes(root()).first { "Kaffee und Klavier" in texts(it) }
        card.children.first { "Abspielen" in descriptions(it) }.config[SemanticsActions.OnClick].action!!()
        val player = component.playerImpl.get() as PlayerImpl
        idleUntil { (player.playerEventFlow.value.currentItem?.id as? AudioKey)?.id == "ps-morning-3" }
    }

    @Test
    fun anEpisodesMenuQueuesItNext() {
        openShow()
        episodeMenuEntry("Kaffee und Klavier", "Als Nächstes abspielen")
        val player = component.playerImpl.get() as PlayerImpl
        idleUntil { player.playerEventFlow.value.queue.any { it.id.value == "ps-morning-3" } && "An den Anfang der Warteschlange gesetzt." in texts(root()) }
    }

    @Test
    fun anEpisodesMenuPutsItOnTheWatchlist() {
        openShow()
        episodeMenuEntry("Kaffee und Klavier", "Auf die Merkliste")
        val watchlist = component.watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        // Once stored, the row's menu offers to take it off again.
        idleUntil { runBlocking { watchlist.dao.getById("ps-morning-3") } != null && nodes(root()).any { "Kaffee und Klavier" in texts(it) &&
            it.config.getOrNull(SemanticsActions.CustomActions).orEmpty().any { a -> a.label == "Von der Merkliste entfernen" } } }
    }

    @Test
    fun anEpisodesMenuDownloadsItThenRemovesTheDownload() {
        // The download service's resume is the host's part; the network is validated as a device's is.
        val connectivity = ApplicationProvider.getApplicationContext<AudioApplication>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        openShow()
        val downloads = component.mediaDownloadsBindingProvider.get() as MediaDownloadsImpl
        episodeMenuEntry("Kaffee und Klavier", "Herunterladen")
        idleUntil { "Download gestartet." in texts(root()) }
        idleUntil {
            if (downloads.manager.currentDownloads.isNotEmpty()) downloads.manager.resumeDownloads()
            downloads.downloadsFlow.value.any { it is DownloadItem.Completed && it.id == "ps-morning-3" }
        }
        episodeMenuEntry("Kaffee und Klavier", "Download löschen")
        idleUntil { downloads.downloadsFlow.value.none { it.id == "ps-morning-3" } }
    }

    @Test
    fun theSettingsPushSwitchSubscribesTheShow() {
        runBlocking { startPush("token-show") }
        openSettings()
        tap(sheet(), "Benachrichtigungen")
        val push = component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl
        idleUntil { PushChannelId("ps-morning") in runBlocking { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> } &&
            nodes(sheet()).any { "Benachrichtigungen" in texts(it) && it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.On } }
    }

    @Test
    fun withNotificationsOffThePushSwitchAsksToAllowThem() {
        // A token of its own: the stand-in keeps the show subscribed for "token-show" once another test switched it on.
        runBlocking { startPush("token-ask") }
        openSettings()
        idleUntil { nodes(sheet()).any { "Benachrichtigungen" in texts(it) && it.config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off } }
        // Notifications go off while the sheet shows the switch: switching it on asks to allow them.
        (component.pushNotificationRepositoryProvider.get() as PushNotificationRepositoryImpl).channelsHost.notificationsEnabled.value = false
        tap(sheet(), "Benachrichtigungen")
        // The dialog opens over the sheet, in a window of its own.
        fun dialog() = ShadowDialog.getShownDialogs().mapNotNull { findRoot(it.window!!.decorView) }.firstOrNull { "Benachrichtigungen erlauben" in texts(it) }
        idleUntil { dialog() != null }
        tap(dialog()!!, "Zu den Einstellungen")
        assertEquals(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.get()).nextStartedActivity.action)
    }

    @Test
    fun unfollowingDropsTheShow() {
        // The settings, as they open, follow a show that isn't followed yet: an unfollow tapped before that check has
        // read the store could be followed by it. So the show is followed through them, and unfollowed once it is.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        openStartPageAtMorgenklang()
        tap(root(), "Morgenklang")
        idleUntil { "Folgen" in labels() }
        ShadowChoreographer.setPaused(true)
        tapLabelled("Folgen")
        idleUntil { (runBlocking { groupings.getAll().first() } as List<*>).any { (it as GroupingEntity).id == "ps-morning" } &&
            ShadowDialog.getLatestDialog()?.isShowing == true && "Nicht mehr folgen" in texts(sheet()) }
        // The sheet slides up as its frames come, each laid out as the clock steps a frame, until it stands still on screen.
        var top = Float.NaN
        repeat(100) {
            val button = nodes(sheet()).first { "Nicht mehr folgen" in texts(it) }
            val y = button.positionInRoot.y
            if (y == top && y + button.size.height <= (sheet() as android.view.View).height) return@repeat
            top = y
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            sheet().measureAndLayoutForTest()
        }
        tap(sheet(), "Nicht mehr folgen")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing != true &&
            (runBlocking { groupings.getAll().first() } as List<*>).none { (it as GroupingEntity).id == "ps-morning" } }
    }

    @Test
    fun theSettingsAutoDownloadSwitchSetsTheShowsAutomaticDownload() {
        openSettings()
        tap(sheet(), "Neue Episoden automatisch herunterladen")
        val dao = component.deviceSpecificDaoProvider.get() as DeviceSpecificGroupingDao
        idleUntil { runBlocking { SubscriptionRepository(dao).getAutoDownloadFlow("ps-morning").first() } }
    }

    /** Opens the start page and taps the teaser of the show Morgenklang, which the user follows, until its page shows. */
    /** A show without episodes gets the widget list, which hands a pull down to the show's refresh. */
    @Test
    fun pullingTheEmptyShowsPageRefreshesIt() {
        var refreshed = 0
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { ShowContent(ShowPageWidgetsState(emptyList()), {}, { refreshed++ }, {}) }
        settle()
        val view = findRoot(activity.window.decorView)!!.view
        var time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0).also { time += 16 })
        touch(MotionEvent.ACTION_DOWN, 50f)
        for (y in 100..450 step 50) { touch(MotionEvent.ACTION_MOVE, y.toFloat()); settle() }
        touch(MotionEvent.ACTION_UP, 450f)
        settle()
        controller.pause().stop().destroy()
        assertEquals(1, refreshed)
    }

    private fun openShow() {
        groupings.upsertGrouping(GroupingEntity(0, 1_735_689_600_000, "ps-morning"))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        openStartPageAtMorgenklang()
        tap(root(), "Morgenklang")
        idleUntil { "Musik und Gespräche für den Morgen." in texts(root()) && "Alle Episoden" in texts(root()) }
    }

    /** Waits for the start page and scrolls its list to the shows' row (below the fold), until Morgenklang's teaser shows. */
    private fun openStartPageAtMorgenklang() {
        idleUntil { "Neue Folgen" in texts(root()) }
        scrollTo(root(), "Morgenklang")
        idleUntil { nodes(root()).any { "Morgenklang" in texts(it) && SemanticsActions.OnClick in it.config } }
    }

    private fun openSettings() {
        openShow()
        // The sheet animates; a frame asked for during a frame would come at once, so frames come as the clock steps.
        ShadowChoreographer.setPaused(true)
        tapLabelled("Gefolgt")
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && "Nicht mehr folgen" in texts(sheet()) }
    }

    /** Runs the entry [label] of the menu of the episode [title]'s row, as the row offers it to accessibility services. */
    private fun episodeMenuEntry(title: String, label: String) {
        scrollTo(root(), title)
        idleUntil { nodes(root()).any { title in texts(it) && it.config.getOrNull(SemanticsActions.CustomActions).orEmpty().any { a -> a.label == label } } }
        nodes(root()).first { title in texts(it) && SemanticsActions.CustomActions in it.config }.config[SemanticsActions.CustomActions].first { it.label == label }.action()
    }

    private fun root() = findRoot(app.get().window.decorView)!!

    /** The descriptions that the screen's nodes show (the header's icon buttons' labels). */
    private fun labels() = nodes(root()).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the first clickable node of the screen described by [label]. */
    private fun tapLabelled(label: String) = nodes(root()).first { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() &&
        SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()

    private fun sheet(): ViewRootForTest = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // The clock steps with the wait (the messages follow their writes after a moment).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            root().measureAndLayoutForTest()
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { findRoot(it.window!!.decorView)?.measureAndLayoutForTest() }
            Thread.sleep(20)
        }
        assertTrue(texts(root()).toString(), done())
    }
}
