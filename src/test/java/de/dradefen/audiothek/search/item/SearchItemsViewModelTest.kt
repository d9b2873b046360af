/*
 * Drives the search UI of a MainActivity through Compose semantics and checks paging of the
 * episode result list, plus a refresh of the list's view model. Before any test, the class
 * restarts the shared backend with a seed holding 30 extra episodes titled Welle 1 to Welle 30.
 * The UI test types welle, submits it, opens the episode list's see-all and scrolls until the last
 * episode shows. The other test drives the view model's paginator directly. idleUntil runs each
 * wait condition in a polling loop, idling the looper and forcing a layout pass on every turn.
 */
package de.dradefen.audiothek.search.item

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.myard.teaserDependencies
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.ServiceContainer

/**
 * The search's episode list pages: of 30 episodes found, the first page lists 25; scrolled to its end, the list shows
 * the next page's five.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SearchItemsViewModelTest : BackendStandInTest() {
    companion object {
        /** The stand-in's seed with 30 more episodes of its first show, each holding "Welle". */
        @BeforeClass @JvmStatic
        fun moreEpisodes() {
            // The running server is stopped before a new one replaces it in the base class's
            // shared field, so the tests in this class see the larger seed.
            BackendStandInTest.backend.stop()
            // Each entry ends with a comma, so the joined text can sit right after the array's
            // opening bracket, ahead of the seed's own episodes.
            val extra = (1..30).joinToString("") { """{"id": "welle-$it", "title": "Welle $it", "duration": 60, "publishDate": "2025-02-01T06:00:00Z"},""" }
            // The seed path is relative to the working directory; replaceFirst changes only the
            // first episodes array.
            val seed = File("stubs/src/main/resources/backend/seed.json").readText().replaceFirst("\"episodes\": [", "\"episodes\": [$extra")
            BackendStandInTest.backend = BackendServer(seedText = seed).start().useAsAppBackend()
        }
    }

    private lateinit var root: ViewRootForTest

    @Test
    fun theListScrolledToItsEndShowsTheNextPage() {
        // setup() takes the activity through create, start and resume, so its window holds content
        // before the root is searched.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = findRoot(app.get().window.decorView)!!
        idleUntil { "Suche" in texts(root) }
        tap(root, "Suche")
        idleUntil { nodes(root).any { SemanticsActions.SetText in it.config } }
        // Typing and submitting invoke the text field's SetText and OnImeAction semantics actions
        // directly, without key events.
        nodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("welle"))
        nodes(root).first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!()
        // scrollDown always returns false, so the condition holds only once the text appears; each
        // failed check also scrolls the list.
        idleUntil { "Alle anzeigen" in texts(root) || scrollDown() } // the episodes' "see all" below their five
        tap(root, "Alle anzeigen")
        // No text field left means the search screen has given way to the list screen.
        idleUntil { nodes(root).none { SemanticsActions.SetText in it.config } && "Welle 1" in texts(root) } // the first page
        // With 25 per page, Welle 30 is on the second page, so its showing means the next page was
        // loaded.
        idleUntil { "Welle 30" in texts(root) || scrollDown() } // the last of the next page

        assertTrue(texts(root).toString(), "Welle 30" in texts(root))
    }

    @Test
    fun aRefreshLoadsTheListAgainFromItsFirstPage() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        root = findRoot(app.get().window.decorView)!!
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        val viewModel = SearchItemsViewModel(SavedStateHandle(mapOf("query" to "welle")), teaserDependencies(component))
        val entries = viewModel.paginator.entries
        // The first page holds 25 of the 30 matches; loadNextPage must then push the count past
        // 25.
        idleUntil { entries.size == 25 }
        viewModel.loadNextPage()
        idleUntil { entries.size > 25 }

        // Refresh must reload from the first page, so entries falls back to exactly 25.
        SearchItemsScreenUiEventHandler(viewModel)(Refresh)

        idleUntil { entries.size == 25 }
        assertEquals(25, entries.size)
    }

    /** Scrolls the screen's list down, once it shows; false, to go on waiting. */
    private fun scrollDown() = nodes(root).lastOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 600f).let { false }

    /**
     * Polls for up to 20 s and returns silently on timeout, so each test's own assert reports the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest() // a frame's layout: Robolectric draws none
            Thread.sleep(20)
        }
    }
}
