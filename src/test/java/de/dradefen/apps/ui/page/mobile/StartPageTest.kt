package de.dradefen.apps.ui.page.mobile

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/**
 * The Start tab, which MainActivity opens on, shows the start page's sections as the playout stand-in serves them, each
 * teaser as its card (TeaserKt); a show's card tapped there opens the show's page with its episodes, an episode's card
 * the episode's page. A start page that failed to load (the backend down) shows the error content, whose retry loads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class StartPageTest : BackendStandInTest() {

    @Test
    fun theStartTabShowsTheStartPageSections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while ("Neue Folgen" !in texts && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            findRoot(activity.window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
            texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        assertTrue(texts.toString(), "Neue Folgen" in texts)
    }

    @Test
    fun aStartPageThatFailedToLoadShowsTheErrorContentWhoseRetryLoadsIt() {
        val port = backend.port
        backend.stop()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        val retry = await(root) { nodes -> nodes.firstOrNull { "Erneut versuchen" in texts(it) && SemanticsActions.OnClick in it.config } }
        assertTrue(root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).flatMap(::texts).contains("Keine Internetverbindung."))
        backend = BackendServer(port).start()
        retry.config[SemanticsActions.OnClick].action!!.invoke()
        await(root) { nodes -> nodes.flatMap(::texts).takeIf { "Neue Folgen" in it } }
    }

    @Test
    fun aTappedShowTeaserOpensTheShowWithItsEpisodes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        // The shows' row lies below the fold: the list scrolls to it.
        await(root) { nodes -> nodes.flatMap(::texts).takeIf { "Neue Folgen" in it } }
        scrollTo(root(), "Morgenklang")
        val teaser = await(root) { nodes ->
            nodes.firstOrNull { "Morgenklang" in texts(it) && SemanticsActions.OnClick in it.config }
        }
        teaser.config[SemanticsActions.OnClick].action!!.invoke()
        // The show's page takes the start page's place (the start page's sections are gone); its first episode shows below
        // the header and the publisher's row.
        await(root) { nodes -> nodes.flatMap(::texts).takeIf { "Alle Episoden" in it && "Neue Folgen" !in it } }
        scrollTo(root(), "Ein heller Tag")
        await(root) { nodes -> nodes.flatMap(::texts).takeIf { "Ein heller Tag" in it } }
    }

    @Test
    fun aTappedEpisodeTeaserOpensTheEpisodePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        val root = { findRoot(activity.window.decorView)!! }
        // The newest episode (of the show Morgenklang) leads the latest episodes' row.
        val teaser = await(root) { nodes ->
            nodes.firstOrNull { "Ein heller Tag" in texts(it) && SemanticsActions.OnClick in it.config }
        }
        teaser.config[SemanticsActions.OnClick].action!!.invoke()
        // The episode's page takes the start page's place, titled as the stand-in's episode page names the episode.
        await(root) { nodes -> nodes.flatMap(::texts).takeIf { "Ein heller Tag" in it && "Neue Folgen" !in it } }
    }

    private fun <T : Any> await(root: () -> ViewRootForTest, found: (List<SemanticsNode>) -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            root().measureAndLayoutForTest()
            // A card merges its texts into its clickable node.
            val nodes = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            found(nodes)?.let { return it }
            assertTrue(nodes.flatMap(::texts).toString(), System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }
}
