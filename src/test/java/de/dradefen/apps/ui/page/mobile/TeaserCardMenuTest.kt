package de.dradefen.apps.ui.page.mobile

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.tapInPopup
import de.dradefen.audiothek.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.DownloadItem
import unnamed.ServiceContainer
import unnamed.UserPlaylistDao

/**
 * A teaser card's menu on the start page (TeaserKt's menu for an episode, offered as the card's accessibility actions
 * while touch exploration is on): its play entry plays the episode (the player's current item), its watchlist entry puts
 * the episode on the watchlist (the entry then offers its removal), its share entry (in the popup a long press opens) shares the episode's link; its
 * queue, mark-as-finished and download entries queue the episode, mark it as heard (the entry goes) and download it (the
 * user's downloads then list it), and a show's card's follow entry opens the show. Its playlist entry opens the playlist
 * picker, whose new playlist then holds the episode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class TeaserCardMenuTest : BackendStandInTest() {
    private lateinit var root: () -> ViewRootForTest

    @Before
    fun openStartPage() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        shadowOf(context.getSystemService(AccessibilityManager::class.java)).setTouchExplorationEnabled(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        root = { findRoot(activity.window.decorView)!! }
    }

    @Test
    fun theMenusPlayEntryPlaysTheEpisode() {
        // The player's service bound, as the app's host binds it for the player.
        val service = bindPlayerService()
        menuEntry("Abspielen")()
        val player = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        await { player.playerEventFlow.value.currentItem?.id?.value?.takeIf { it == "ps-morning-5" } }
        service.destroy()
    }

    @Test
    fun theMenusWatchlistEntryPutsTheEpisodeOnTheWatchlist() {
        menuEntry("Auf die Merkliste")()
        await { card()?.let { actionLabels(it) }?.takeIf { "Von der Merkliste entfernen" in it } }
    }

    @Test
    fun theMenusShareEntrySharesTheEpisodesLink() {
        // Opened as a sighted user opens it: a long press on the card shows the menu's popup, whose entry is tapped.
        val card = await { card() }
        tapInPopup(app.get().window.decorView, "Teilen") { card.config[SemanticsActions.OnLongClick].action!!() }
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).orEmpty(), send.getStringExtra(Intent.EXTRA_TEXT).orEmpty().endsWith("/pages/ps-morning-5"))
    }

    @Test
    fun theMenusQueueFinishedDownloadAndShowEntriesDoTheirWork() {
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val player = component.playerImpl.get() as PlayerImpl
        menuEntry("Als Nächstes abspielen")()
        await { player.playerEventFlow.value.queue.takeIf { queue -> queue.any { it.id.value == "ps-morning-5" } } }

        menuEntry("Als gehört markieren")()
        await { card()?.let { actionLabels(it) }?.takeIf { "Als gehört markieren" !in it } }

        // The download service's resume is the host's part; the network is validated as a device's is.
        val connectivity = ApplicationProvider.getApplicationContext<AudioApplication>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        val downloads = component.mediaDownloadsBindingProvider.get() as MediaDownloadsImpl
        menuEntry("Herunterladen")()
        await {
            if (downloads.manager.currentDownloads.isNotEmpty()) downloads.manager.resumeDownloads()
            downloads.downloadsFlow.value.firstOrNull { it is DownloadItem.Completed }
        }

        // A show's card (Morgenklang's, in the shows' row, below the recently heard row that now holds the episode) follows
        // the show: not yet followed, it opens its page.
        scrollTo(root(), "Morgenklang")
        val show = await { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { "Morgenklang" in texts(it) && SemanticsActions.CustomActions in it.config } }
        show.config[SemanticsActions.CustomActions].first { it.label == "Folgen" }.action()
        await { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).takeIf { "Alle Episoden" in it } }
        scrollTo(root(), "Der erste Ton")
        await { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).takeIf { "Der erste Ton" in it } }

        tap(root(), "Meins")
        await { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { "Downloads" in texts(it) } }
        tap(root(), "Downloads")
        await { root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).takeIf { "Ein heller Tag" in it } }
    }

    @Test
    fun theMenusPlaylistEntryPutsTheEpisodeInANewPlaylist() {
        menuEntry("Zur Playlist hinzufügen")()
        tap(dialogRoot { "Neue Playlist" in texts(it) }, "Neue Playlist")
        val naming = dialogRoot { dialog -> nodes(dialog).any { SemanticsActions.SetText in it.config } }
        nodes(naming).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Für unterwegs"))
        await { nodes(naming).firstOrNull { "OK" in texts(it) && SemanticsProperties.Disabled !in it.config } }
        tap(naming, "OK")
        val dao = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).userPlaylistDaoProvider.get() as UserPlaylistDao
        val playlist = await { runBlocking { dao.getAll().first() }.firstOrNull { it.name == "Für unterwegs" } }
        await { runBlocking { dao.observeItems(playlist.entityId, Int.MAX_VALUE).first() }.takeIf { items -> items.any { it.id == "ps-morning-5" } } }
    }

    /** The latest dialog's root, once it is [ready]. */
    private fun dialogRoot(ready: (ViewRootForTest) -> Boolean): ViewRootForTest =
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.let(::findRoot)?.takeIf(ready) }

    /** The card of the newest episode, which leads the latest episodes' row (under its title: a heard episode shows in the recently heard row above too). */
    private fun card(): SemanticsNode? {
        val nodes = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val row = nodes.firstOrNull { "Neue Folgen" in texts(it) }?.boundsInRoot ?: return null
        return nodes.firstOrNull { "Ein heller Tag" in texts(it) && SemanticsActions.CustomActions in it.config && it.boundsInRoot.top >= row.bottom }
    }

    private fun actionLabels(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.CustomActions).orEmpty().map { it.label }

    private fun menuEntry(label: String): () -> Unit {
        val action = await { card()?.config?.getOrNull(SemanticsActions.CustomActions)?.firstOrNull { it.label == label } }
        return { action.action(); shadowOf(Looper.getMainLooper()).idle() }
    }


    /** Runs the main looper until [found] gives a value, 20 s at most; the remeasure that brings list items in is run as a test host runs it. */
    private fun <T : Any> await(found: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            root().measureAndLayoutForTest()
            found()?.let { return it }
            assertTrue(root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).toString(),
                System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
