package de.dradefen.apps.ui.page.mobile

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import unnamed.ServiceContainer

/**
 * The start page shows the widgets of every type the server sends: the stand-in's wide grid of collections among them; a
 * collection tapped there opens the collection's page with its episodes. A publisher's page shows its main livestream,
 * whose play button plays the livestream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PageWidgetsTest : BackendStandInTest() {

    @Test
    fun theStartPageShowsTheTeasersOfAWideGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        val deadline = System.currentTimeMillis() + 20_000
        while ("Neue Folgen" !in texts(root()) && System.currentTimeMillis() < deadline) settle()
        scrollTo(root(), "Abendstunden")
        assertTrue(texts(root()).toString(), "Sammlungen" in texts(root()) && "Abendstunden" in texts(root()))
    }

    @Test
    fun aTappedCollectionOpensItsPageWithItsEpisodes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        var deadline = System.currentTimeMillis() + 20_000
        while ("Neue Folgen" !in texts(root()) && System.currentTimeMillis() < deadline) settle()
        scrollTo(root(), "Rätsel und Krimis")
        tap(root(), "Rätsel und Krimis")
        // The collection's page takes the start page's place: its title over its episodes (those it lists only).
        deadline = System.currentTimeMillis() + 20_000
        while ("Folgen" !in texts(root()) && System.currentTimeMillis() < deadline) settle()
        val texts = texts(root())
        assertTrue(texts.toString(), "Rätsel und Krimis" in texts && "Folgen" in texts && "Die Spur im Schnee" in texts && "Das stille Haus" in texts &&
            "Sammlungen" !in texts && "Letzter Zug nach Norden" !in texts)
    }

    @Test
    fun aPublishersPageShowsItsLivestreamWhosePlayButtonPlaysIt() {
        val service = bindPlayerService()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        fun await(done: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!done() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                root().measureAndLayoutForTest()
            }
            assertTrue(texts(root()).toString(), done())
        }
        await { "Radio" in texts(root()) }
        tap(root(), "Radio")
        await { "Alle Sender" in texts(root()) }
        tap(root(), "Alle Sender")
        await { "Radio Nord" in texts(root()) }
        tap(root(), "Radio Nord")
        await { "Radio Nord live" in texts(root()) }
        // The livestream card's play button: the one right under its title.
        val title = nodes(root()).first { "Radio Nord live" in texts(it) }.boundsInRoot
        val play = nodes(root()).filter { "Abspielen" in texts(it) && SemanticsActions.OnClick in it.config && it.boundsInRoot.top >= title.bottom }
            .minBy { it.boundsInRoot.top }
        play.config[SemanticsActions.OnClick].action!!()
        val player = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        await { player.playerEventFlow.value.currentItem?.id?.value == "ls-nord" }
        service.destroy()
    }
}
