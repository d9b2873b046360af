package de.dradefen.audiothek.ui.myard

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.tapInPopup
import de.dradefen.audiothek.texts
import java.time.Duration
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.DeepLinkIntentFactory
import unnamed.DownloadItem
import unnamed.GroupingEntity
import unnamed.PlayHistoryItem
import unnamed.PlaybackPlaying
import unnamed.ServiceContainer
import unnamed.UserPlaylistDao
import unnamed.UserPlaylistEntity
import unnamed.UserPlaylistItemEntity
import unnamed.WatchlistEntry

/**
 * The Meins tab shows the My area: its top bar's title, the greeting and the links to the user's lists, the shows with new episodes counted;
 * its favourites row shows a favourite publisher's livestream, which a touch on its card plays, and its add-a-favourite tile opens
 * the radio's publishers tab (the Meins tab stays selected);
 * its account action opens the settings, a tapped link opens its list (the history its played episodes, the downloads a
 * downloaded one, the podcasts the followed shows), a tapped chip over the list orders it, and a tapped playlist opens
 * its page, whose play button plays it and whose edit mode deletes a selected entry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MyArdScreenTest : BackendStandInTest() {

    @Test
    fun theMeinsTabShowsTheMyArea() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // Morgenklang (on the stand-in) added an episode since it was last seen.
        ((app.generatedComponent() as ServiceContainer).groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl)
            .upsertGrouping(GroupingEntity(0, 1_735_689_600_000, "ps-morning"))
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("meins", null, emptyMap<String, String>()))).setup().also { this.app = it }.get()

        fun texts() = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val deadline = System.currentTimeMillis() + 15_000
        while ("1" !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            findRoot(activity.window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        val shown = texts()
        assertTrue(shown.toString(), shown.any { it.endsWith("!") })
        assertTrue(shown.toString(), shown.containsAll(listOf("Merkliste", "Podcasts", "1", "Verlauf")))
        // The top bar's title beside the bottom tab's "Meins".
        assertEquals(shown.toString(), 2, shown.count { it == "Meins" })
    }

    @Test
    fun aLinkOpensItsList() {
        val screen = openMeins()
        screen.tap("Merkliste")
        // The watchlist is empty: its screen says so.
        screen.await("Deine Merkliste ist leer")
        assertTrue(screen.texts().toString(), "Deine Merkliste ist leer" in screen.texts())
    }

    @Test
    fun theAddAFavouriteTileOpensTheRadiosPublishersList() {
        val screen = openMeins()
        screen.await("Verlauf")
        scrollTo(findRoot(screen.window.decorView)!!, "Zu Favoriten hinzufügen")
        screen.tap("Zu Favoriten hinzufügen")
        // Frames stepped, not idled: a loading page's spinner would keep the looper busy.
        val deadline = System.currentTimeMillis() + 15_000
        while ("Unsere Sender" !in screen.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            findRoot(screen.window.decorView)!!.measureAndLayoutForTest()
        }
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Alle Sender", "Meine Sender", "Unsere Sender")))
        // The bottom bar keeps the tab that the radio screen was opened over selected.
        val tabs = listOf("Start", "Podcasts", "Radio", "Meins", "Suche")
        assertEquals(listOf("Meins"), screen.nodes().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { texts(it) }.filter { it in tabs })
    }

    @Test
    fun aFavouritePublishersLivestreamShowsInTheFavouritesRow() {
        (component().publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository).localDataSource.toggleFavorite("radio-nord", "ls-nord")
        val screen = openMeins()
        screen.await("Verlauf")
        scrollTo(findRoot(screen.window.decorView)!!, "Zu Favoriten hinzufügen")
        // The livestream's card: the show now running over the publisher.
        screen.await("Morgenklang am Montag")
        assertTrue(screen.texts().toString(), screen.texts().containsAll(listOf("Morgenklang am Montag", "Radio Nord")))
    }

    @Test
    fun aTouchOnAFavouriteLivestreamsCardPlaysIt() {
        val service = bindPlayerService()
        (component().publisherUserPreferencesRepositoryProvider.get() as PublisherUserPreferencesRepository).localDataSource.toggleFavorite("radio-nord", "ls-nord")
        val screen = openMeins()
        screen.await("Verlauf")
        scrollTo(findRoot(screen.window.decorView)!!, "Zu Favoriten hinzufügen")
        screen.await("Morgenklang am Montag")
        // A touch on the card's image (the card's own click, not its play button) plays the livestream; frames come as the clock steps.
        val card = screen.nodes().first { "Morgenklang am Montag" in texts(it) && SemanticsActions.OnClick in it.config }.boundsInRoot
        val player = (component().playerImpl.get() as PlayerImpl).playerEventFlow
        ShadowChoreographer.setPaused(true)
        try {
            val down = SystemClock.uptimeMillis()
            for ((action, time) in listOf(MotionEvent.ACTION_DOWN to down, MotionEvent.ACTION_UP to down + 50))
                findRoot(screen.window.decorView)!!.view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, card.center.x, card.top + 20f, 0))
            val deadline = System.currentTimeMillis() + 15_000
            while (player.value.currentItem == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        assertEquals("ls-nord", player.value.currentItem?.id?.value)
        service.destroy()
    }

    @Test
    fun theHistoryLinkListsThePlayedEpisodes() {
        (component().playHistoryLocalDataSourceProvider.get() as PlayHistoryLocalDataSourceImpl)
            .upsert(PlayHistoryItem(60, System.currentTimeMillis(), false, "ps-crime-2"))
        val screen = openMeins()
        screen.tap("Verlauf")
        screen.await("Das stille Haus")
        assertTrue(screen.texts().toString(), "Das stille Haus" in screen.texts())
        // The card's menu removes it from the history.
        screen.menuEntry("Das stille Haus", "Aus dem Verlauf entfernen")
        screen.await("Dein Verlauf ist leer")
        assertEquals(null, runBlocking { (component().playHistoryLocalDataSourceProvider.get() as PlayHistoryLocalDataSourceImpl).getById("ps-crime-2") })
    }

    @Test
    fun aWatchlistEntrysMenuRemovesItFromTheWatchlist() {
        val watchlist = component().watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        runBlocking { watchlist.dao.setWatchlisted(WatchlistEntry("ps-crime-2", Instant.parse("2025-03-01T10:00:00Z")), true) }
        val screen = openMeins()
        screen.tap("Merkliste")
        screen.menuEntry("Das stille Haus", "Von der Merkliste entfernen")
        screen.await("Deine Merkliste ist leer")
        assertEquals(null, runBlocking { watchlist.dao.getById("ps-crime-2") })
    }

    @Test
    fun theSubscriptionsLinkListsTheFollowedShows() {
        (component().groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl)
            .upsertGrouping(GroupingEntity(0, System.currentTimeMillis(), "ps-crime"))
        val screen = openMeins()
        screen.await("Verlauf")
        // The link, not the bottom tab of the same name: the link's row stands first.
        screen.tap("Podcasts")
        // The show's card is its image alone (the followed show's image names no text), under its save date's section: a tap opens the show.
        screen.await("Heute")
        assertTrue(screen.texts().toString(), "Heute" in screen.texts())
        screen.nodes().first { texts(it) == listOf("") && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        screen.await("Nachtkrimi")
        assertTrue(screen.texts().toString(), "Nachtkrimi" in screen.texts())
    }

    @Test
    fun theDownloadsLinkListsADownloadedEpisode() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The episode is downloaded as the app's download use case does it; the host's part is the download service's resume.
        val downloads = component().mediaDownloadsBindingProvider.get() as MediaDownloadsImpl
        (component().applicationScopeProvider.get() as CoroutineScope).launch { component().createDownloadAudioUseCase()("ps-crime-2", false).collect {} }
        val deadline = System.currentTimeMillis() + 30_000
        while (downloads.downloadsFlow.value.none { it is DownloadItem.Completed } && System.currentTimeMillis() < deadline) {
            if (downloads.manager.currentDownloads.isNotEmpty()) downloads.manager.resumeDownloads()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val screen = openMeins()
        screen.tap("Downloads")
        screen.await("Das stille Haus")
        assertTrue(screen.texts().toString(), "Das stille Haus" in screen.texts())
        // The card's menu deletes the download.
        screen.menuEntry("Das stille Haus", "Download löschen")
        screen.await("Noch keine Downloads")
        assertTrue(downloads.downloadsFlow.value.toString(), downloads.downloadsFlow.value.none { it is DownloadItem.Completed })
    }

    @Test
    fun aTappedChipOrdersTheList() {
        val watchlist = component().watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        runBlocking {
            watchlist.dao.setWatchlisted(WatchlistEntry("ps-crime-2", Instant.parse("2025-03-01T10:00:00Z")), true)
            watchlist.dao.setWatchlisted(WatchlistEntry("ps-science-3", Instant.parse("2025-03-02T10:00:00Z")), true)
        }
        val screen = openMeins()
        screen.tap("Merkliste")
        // By date first (one section, the month); the title chip sections the list by first letter.
        screen.tap("Titel")
        screen.await("D")
        val sections = listOf("D", "Das stille Haus", "W", "Wasser auf dem Mars")
        assertEquals(sections.take(2), screen.texts().filter { it in sections }.take(2))
        // The second section lies below the fold (the list's gutter spaces its items).
        scrollTo(findRoot(screen.window.decorView)!!, "Wasser auf dem Mars")
        assertEquals(sections.drop(2), screen.texts().filter { it in sections }.takeLast(2))
    }

    @Test
    fun anEntrySelectedInTheListsEditModeIsDeleted() {
        val watchlist = component().watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        runBlocking { watchlist.dao.setWatchlisted(WatchlistEntry("ps-crime-2", Instant.parse("2025-03-01T10:00:00Z")), true) }
        val screen = openMeins()
        screen.tap("Merkliste")
        screen.await("Das stille Haus")
        // The top bar's edit toggle enters the selection mode; an entry's check box selects it; delete removes it.
        screen.action("Bearbeiten")
        screen.await("Alle auswählen")
        screen.tap("Das stille Haus")
        screen.action("Löschen")
        screen.await("Deine Merkliste ist leer")
        assertTrue(screen.texts().toString(), "Deine Merkliste ist leer" in screen.texts())
        assertEquals(null, runBlocking { watchlist.dao.getById("ps-crime-2") })
    }

    @Test
    fun theAccountActionOpensTheSettings() {
        val screen = openMeins()
        screen.await("Merkliste")
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Zu den Einstellungen") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        screen.await("Wiedergabe")
        assertTrue(screen.texts().toString(), "Wiedergabe" in screen.texts())
    }

    @Test
    fun theShortcutActionPinsTheMyAreasShortcut() {
        val screen = openMeins()
        screen.await("Merkliste")
        screen.nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Startbildschirm-Verknüpfung") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val pinned = ShortcutManagerCompat.getShortcuts(screen, ShortcutManagerCompat.FLAG_MATCH_PINNED)
        assertEquals(listOf("https://www.media-library.example/meins"), pinned.map { it.intent.dataString })
    }

    @Test
    fun aStoredPlaylistIsListedAndOpensItsPageWhoseButtonPlaysIt() {
        val service = bindPlayerService()
        val screen = openStoredPlaylist()
        // The page lists the entries' episodes from the stand-in, in the playlist's order.
        screen.await("Wie Sterne entstehen")
        val page = listOf("Abendrunde", "Abspielen", "Bearbeiten", "Die Spur im Schnee", "Wie Sterne entstehen")
        assertEquals(page, screen.texts().filter { it in page })
        // Its play button plays the playlist from its first entry (the player's status playing), the rest queued after it.
        screen.tap("Abspielen")
        val player = (component().playerImpl.get() as PlayerImpl).playerEventFlow
        val deadline = System.currentTimeMillis() + 15_000
        while ((player.value.queue.size < 2 || player.value.status != PlaybackPlaying) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertEquals("ps-crime-1", player.value.currentItem?.id?.value)
        assertEquals(listOf("ps-crime-1", "ps-science-1"), player.value.queue.map { it.id?.value })
        assertEquals(PlaybackPlaying, player.value.status)
        service.destroy()
    }

    @Test
    fun anEntrySelectedInEditModeIsDeletedFromThePageAndTheDatabase() {
        val dao = component().userPlaylistDaoProvider.get() as UserPlaylistDao
        val screen = openStoredPlaylist()
        screen.await("Wie Sterne entstehen")
        // The edit button makes the entries selectable (through the page's teaser interactor); delete removes the selected.
        screen.tap("Bearbeiten")
        screen.await("Löschen")
        screen.tap("Die Spur im Schnee")
        settle()
        screen.tap("Löschen")
        val deadline = System.currentTimeMillis() + 15_000
        var stored = listOf("ps-crime-1", "ps-science-1")
        while (("Die Spur im Schnee" in screen.texts() || stored.size > 1) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            findRoot(screen.window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
            stored = runBlocking { dao.observeItems("pl-1", Int.MAX_VALUE).first() }.map { it.id }
        }
        assertTrue(screen.texts().toString(), "Die Spur im Schnee" !in screen.texts() && "Wie Sterne entstehen" in screen.texts())
        assertEquals(listOf("ps-science-1"), stored)
    }

    /** The stored playlist "Abendrunde" (two episodes), opened from the Meins tab's playlists. */
    private fun openStoredPlaylist(): MainActivity {
        val dao = component().userPlaylistDaoProvider.get() as UserPlaylistDao
        runBlocking {
            dao.upsert(UserPlaylistEntity("pl-1", "Abendrunde", 0, false))
            dao.upsertItems(listOf("ps-crime-1", "ps-science-1").mapIndexed { i, id -> UserPlaylistItemEntity(id, "pl-1", i.toDouble(), 0) })
        }
        val screen = openMeins()
        screen.tap("Playlists")
        screen.tap("Abendrunde")
        return screen
    }

    /** MainActivity opened on the Meins tab by its link. */
    private fun openMeins() = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("meins", null, emptyMap<String, String>()))).setup().also { this.app = it }.get()

    private fun Activity.nodes() = nodes(findRoot(window.decorView)!!)

    private fun Activity.texts() = nodes().flatMap { texts(it) }

    private fun Activity.await(text: String) {
        val deadline = System.currentTimeMillis() + 15_000
        while (text !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            findRoot(window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        findRoot(window.decorView)!!.measureAndLayoutForTest()
    }

    /** Opens the menu of the card showing [card] (a long press) and taps its entry [label]. */
    private fun Activity.menuEntry(card: String, label: String) {
        await(card)
        tapInPopup(window.decorView, label) {
            nodes().first { card in texts(it) && SemanticsActions.OnLongClick in it.config }.config[SemanticsActions.OnLongClick].action!!()
        }
        settle()
    }

    /** Taps the top bar's action described [description]. */
    private fun Activity.action(description: String) {
        settle()
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Taps the node showing [text] once it shows. */
    private fun Activity.tap(text: String) {
        await(text)
        tap(findRoot(window.decorView)!!, text)
    }
}
