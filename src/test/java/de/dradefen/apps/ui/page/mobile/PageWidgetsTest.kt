package de.dradefen.apps.ui.page.mobile

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.descriptions
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import io.piano.android.analytics.PianoAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.ServiceContainer

/**
 * The start page shows the widgets of every type the server sends: the stand-in's wide grid of collections among them; a
 * collection tapped there opens the collection's page with its episodes (their cards' impressions tracked), whose share
 * icon offers its web address. A publisher's page shows its main livestream with the show now running under its name (its
 * heart follows the publisher; a tap on its label opens the label's sheet, whose play button plays the livestream from the mark's clip; its programme's livestream card the show now running too),
 * and at its end its footer's social links and help, whose buttons open their links; the for-you page a row of livestreams, whose play buttons play the livestream and whose bookmarks make it a favourite.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PageWidgetsTest : BackendStandInTest() {

    @Test
    fun theStartPageShowsTheTeasersOfAWideGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { "Neue Folgen" in texts(root()) }
        scrollTo(root(), "Abendstunden")
        assertTrue(texts(root()).toString(), "Sammlungen" in texts(root()) && "Abendstunden" in texts(root()))
    }

    @Test
    fun aTappedCollectionOpensItsPageWithItsEpisodes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { "Neue Folgen" in texts(root()) }
        scrollTo(root(), "Rätsel und Krimis")
        tap(root(), "Rätsel und Krimis")
        // The collection's page takes the start page's place: its title over its episodes (those it lists only). The page
        // is composed as its screen is measured, which a frame's layout does (Robolectric draws none).
        await(root) { "Folgen" in texts(root()) }
        val texts = texts(root())
        assertTrue(texts.toString(), "Rätsel und Krimis" in texts && "Folgen" in texts && "Die Spur im Schnee" in texts && "Das stille Haus" in texts &&
            "Sammlungen" !in texts && "Letzter Zug nach Norden" !in texts)
        // The tap (widget 6, teaser 2: the collection's card, whose impression came before) and its two episodes' cards (the
        // page's widget 1) reach the program's tracking (Piano's stand-in), by their positions: each event is sent by a
        // coroutine of its own, so the start page's cards' impressions may still come after the tap.
        val teasers = { runCatching { PianoAnalytics.getInstance().sentEvents.map { e -> e.properties.associate { it.name.key to "${it.value}" } }
            .filter { "teaser_position" in it }.map { it["widget_position"] to it["teaser_position"] } }.getOrDefault(emptyList()) }
        await(root) { teasers().count { it == ("6" to "2") } == 2 && teasers().filter { it.first == "1" }.map { it.second }.sortedBy { it } == listOf("1", "2") }
        // Its bar's share icon offers the collection's web address in the system's share sheet.
        nodes(root()).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Teilen") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/sammlung/col-mystery/"))
    }

    /** On a phone's height: the publisher's header and the mini player leave the default screen's list too little room for the card. */
    @Test
    @Config(qualifiers = "h800dp")
    fun aPublishersPageShowsItsLivestreamsLiveShowItsPlayButtonPlaysItAndItsHeartFollowsThePublisher() {
        val service = bindPlayerService()
        val root = openRadioNord()
        // The card's title is the show now running on the livestream (the stand-in's live show), the livestream's name over it.
        await(root) { "Morgenklang am Montag" in texts(root()) }
        assertEquals(listOf("Radio Nord live", "Morgenklang am Montag"), texts(nodes(root()).first { "Morgenklang am Montag" in texts(it) }).take(2))
        // Under the card, its label: the livestream's news jump mark.
        assertTrue("Nachrichten" in texts(root()))
        playTheLivestreamUnder(root, "Radio Nord live")
        // The card's heart (the first; the header's follows) makes the publisher a favourite: both hearts then read so.
        val hearts = { label: String -> nodes(root()).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(label) } }
        hearts("Zu Favoriten hinzuf\u00fcgen").first().config[SemanticsActions.OnClick].action!!()
        await(root) { hearts("Zu Favoriten hinzuf\u00fcgen").isEmpty() && hearts("Aus Favoriten entfernen").size == 2 }
        // The programme's livestream card (TeaserKt's, at the page's end) shows the publisher over the show now running.
        scrollToEnd(root())
        await(root) { listOf("Radio Nord", "Morgenklang am Montag") in texts(root()).windowed(2) }
        service.destroy()
    }

    @Test
    fun aPublishersPageEndsWithItsFootersSocialLinksAndHelpWhoseButtonsOpenTheirLinks() {
        val root = openRadioNord()
        await(root) { "Radio Nord live" in texts(root()) }
        await(root) { scrollToEnd(root()); "Kontaktiere uns auf Social Media" in texts(root()) }
        tap(root(), "Finde uns auf Mastodon.")
        assertEquals("https://mastodon.example/@radionord", nextOpened(root))
        // Under it, the help's button opens the help's page.
        tap(root(), "Zur Wellenfunk Hilfe")
        assertEquals("https://hilfe.example/", nextOpened(root))
    }

    @Test
    fun aTappedLabelOfTheLivestreamsCardOpensItsSheetWhosePlayButtonPlaysFromTheMarksClip() {
        val service = bindPlayerService()
        val root = openRadioNord()
        await(root) { "Nachrichten" in texts(root()) }
        // The sheet animates; a frame asked for during a frame would come at once, so frames come as the clock steps.
        ShadowChoreographer.setPaused(true)
        tap(root(), "Nachrichten")
        val sheet = { findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!! }
        await(root) { ShadowDialog.getLatestDialog()?.isShowing == true && "Radio Nord live" in texts(sheet()) }
        // The sheet slides up as the clock steps a frame at a time, its root laid out each step, until its play button
        // stands still on screen.
        val onScreen = { node: SemanticsNode -> node.positionInRoot.y >= 0 && node.positionInRoot.y + node.size.height <= sheet().view.height }
        val play = { nodes(sheet()).first { "Abspielen" in descriptions(it) && SemanticsActions.OnClick in it.config } }
        var top = Float.NaN
        repeat(100) {
            if (play().positionInRoot.y == top && onScreen(play())) return@repeat
            top = play().positionInRoot.y
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            sheet().measureAndLayoutForTest()
        }
        // The news jump mark leads nowhere: its sheet shows its name over the livestream's, with a play button, on screen.
        assertEquals(listOf("Nachrichten", "Radio Nord live"), nodes(sheet()).filter(onScreen).flatMap { texts(it) })
        assertTrue(onScreen(play()))
        // Its play button plays the livestream from its last news clip: the player page gets the jump to the clip.
        play().config[SemanticsActions.OnClick].action!!()
        val player = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        await(root) { player.playerEventFlow.value.currentItem?.id?.value == "ls-nord" }
        await(root) { ShadowLog.getLogsForTag("[ARDP][Page]").any { "withExecutionContext" in it.msg } }
        service.destroy()
    }

    @Test
    fun theForYouPageShowsARowOfLivestreamsWhosePlayButtonPlaysIt() {
        val service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { "Radio" in texts(root()) }
        tap(root(), "Radio")
        await(root) { "F\u00fcr Dich" in texts(root()) }
        tap(root(), "F\u00fcr Dich")
        await(root) { "Neu f\u00fcr dich" in texts(root()) }
        scrollTo(root(), "Live h\u00f6ren")
        scrollToEnd(root())
        playTheLivestreamUnder(root, "Live h\u00f6ren")
        service.destroy()
    }

    @Test
    fun aLivestreamsBookmarkInTheForYouRowMakesItAFavourite() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { "Radio" in texts(root()) }
        tap(root(), "Radio")
        await(root) { "F\u00fcr Dich" in texts(root()) }
        tap(root(), "F\u00fcr Dich")
        await(root) { "Neu f\u00fcr dich" in texts(root()) }
        scrollTo(root(), "Live h\u00f6ren")
        scrollToEnd(root())
        await(root) { "Radio Nord live" in texts(root()) }
        // The shown livestream's bookmark ("Folgen") marks it as a favourite: the loopstream store's favourites then
        // hold it, and the bookmark reads "Gefolgt".
        val row = nodes(root()).first { "Live h\u00f6ren" in texts(it) }.boundsInRoot
        bookmarks(root(), "Folgen").first { it.boundsInRoot.top >= row.bottom }.config[SemanticsActions.OnClick].action!!()
        await(root) { bookmarks(root(), "Gefolgt").any { it.boundsInRoot.top >= row.bottom } }
    }

    /** Scrolls [root]'s list to its end, where the row of livestreams (the for-you page's last section) shows whole. */
    private fun scrollToEnd(root: ViewRootForTest) {
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!(0f, 10_000f)
        settle()
    }

    /** The nodes whose content description is [label] (a bookmark button's). */
    private fun bookmarks(root: ViewRootForTest, label: String) =
        nodes(root).filter { label in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsActions.OnClick in it.config }

    /** The app started, Radio Nord's page opened from the radio's list of all stations. */
    private fun openRadioNord(): () -> ViewRootForTest {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        await(root) { "Radio" in texts(root()) }
        tap(root(), "Radio")
        await(root) { "Alle Sender" in texts(root()) }
        tap(root(), "Alle Sender")
        await(root) { "Radio Nord" in texts(root()) }
        tap(root(), "Radio Nord")
        return root
    }

    /** Taps the play button nearest under [title] (Radio Nord's livestream's title, or its row's); the player then plays the livestream. */
    private fun playTheLivestreamUnder(root: () -> ViewRootForTest, title: String) {
        await(root) { title in texts(root()) }
        val above = nodes(root()).first { title in texts(it) }.boundsInRoot
        val play = nodes(root()).filter { "Abspielen" in descriptions(it) && SemanticsActions.OnClick in it.config && it.boundsInRoot.top >= above.bottom }
            .minBy { it.boundsInRoot.top }
        play.config[SemanticsActions.OnClick].action!!()
        val player = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        await(root) { player.playerEventFlow.value.currentItem?.id?.value == "ls-nord" }
    }

    /** The address of the next page the app opens (in the system's browser), waited for as [await] waits. */
    private fun nextOpened(root: () -> ViewRootForTest): String? {
        var url: String? = null
        await(root) { url = url ?: shadowOf(ApplicationProvider.getApplicationContext<AudioApplication>()).nextStartedActivity?.dataString; url != null }
        return url
    }

    /** Runs frames until [done], 20 s at most; the remeasure that brings list items in is run as a test host runs it. */
    private fun await(root: () -> ViewRootForTest, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            root().measureAndLayoutForTest()
        }
        assertTrue(texts(root()).toString(), done())
    }
}
