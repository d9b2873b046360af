package de.dradefen.audiothek.show

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.nodes
import androidx.compose.ui.semantics.SemanticsActions
import de.dradefen.audiothek.texts
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer
import unnamed.AppNavigator
import unnamed.ServiceContainer
import unnamed.ShowRoute

/** A show of more episodes than a page: its page loads the next page when the list's end comes in sight; its sort menu (its entries, as the button offers them to accessibility services, and the menu itself, on a seed show) reorders the episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ShowEpisodesPageTest : BackendStandInTest() {
    companion object {
        private lateinit var longShowBackend: BackendServer

        /** The seed with a show of 30 episodes, the first the newest (the stand-in's pages hold 25). */
        @BeforeClass @JvmStatic
        fun startBackendWithALongShow() {
            val json = Moshi.Builder().build().adapter(Any::class.java)
            @Suppress("UNCHECKED_CAST")
            val seed = json.fromJson(File("stubs/src/main/resources/backend/seed.json").readText()) as MutableMap<String, Any?>
            val episodes = (1..30).map { n ->
                mapOf("id" to "ps-long-$n", "title" to "Lange Folge $n", "duration" to 60, "publishDate" to "2024-01-%02dT06:00:00Z".format(31 - n), "summary" to "")
            }
            seed["shows"] = seed["shows"] as List<*> + mapOf("id" to "ps-long", "title" to "Lange Sendung", "description" to "",
                "publisher" to "Radio Nord", "category" to "Musik", "showType" to "INFINITE_SERIES", "episodes" to episodes)
            longShowBackend = BackendServer(seedText = json.toJson(seed)).start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stopLongShowBackend() = longShowBackend.stop()
    }

    @Test
    fun theListsEndLoadsTheShowsNextPage() {
        val root = openLongShow()
        // The cards are tall: the list scrolls on until its end, where the next page comes.
        repeat(3) { if ("Lange Folge 30" !in texts(root)) scrollTo(root, "Lange Folge 30") }
        assertTrue(texts(root).toString(), "Lange Folge 30" in texts(root))
    }

    @Test
    fun theSortMenuReordersTheEpisodes() {
        val root = openLongShow()
        // The sort menu's entry, as the sort button offers it to accessibility services (a popup never settles here).
        nodes(root).first { "Neueste zuerst" in texts(it) }.config[SemanticsActions.CustomActions].first { it.label == "Älteste zuerst" }.action()
        // The list reloads in the new order from its top.
        idleUntil { "Älteste zuerst" in texts(root) }
        scrollTo(root, "Lange Folge 30")
        // The oldest now comes first: no other episode shows above it.
        idleUntil { texts(root).firstOrNull { it.startsWith("Lange Folge") } == "Lange Folge 30" }
    }

    @Test
    fun theSortMenusEntryReordersTheEpisodes() {
        // A show of the seed, as a user finds it: sortable, newest first (the first episode shows below the header).
        val root = openShow("ps-morning", null)
        fun first() = texts(root).firstOrNull { it in listOf("Ein heller Tag", "Der erste Ton", "Frühe Vögel", "Kaffee und Klavier", "Nebel über dem Fluss") }
        // The list scrolls down a little at a time: the first episode to come into sight is the list's first.
        fun firstInSight() = first() ?: nodes(root).first { SemanticsActions.ScrollBy in it.config }.config[SemanticsActions.ScrollBy].action!!(0f, 100f).let { null }
        idleUntil { firstInSight() != null }
        assertTrue(texts(root).toString(), "Neueste zuerst" in texts(root) && first() == "Ein heller Tag")
        // The menu animates in a popup window of its own; frames come as the clock steps.
        ShadowChoreographer.setPaused(true)
        tap(root, "Neueste zuerst")
        idleUntil { popupRoot()?.let { "Älteste zuerst" in texts(it) } == true }
        tap(popupRoot()!!, "Älteste zuerst")
        // Frames come again at once, so that each step of the scroll ends before the next.
        ShadowChoreographer.setPaused(false)
        // The list reloads in the new order: the oldest now comes first.
        idleUntil { "Älteste zuerst" in texts(root) && firstInSight() == "Der erste Ton" }
    }

    /** The compose root of a window other than the activity's (the sort menu's popup), if one shows. */
    private fun popupRoot() = de.dradefen.audiothek.popupRoot(app.get().window.decorView)

    /** Opens the long show's page until its newest episode shows. */
    private fun openLongShow() = openShow("ps-long", "Lange Folge 1")

    /** Opens the page of the show [id] until its episode [title] (if given) shows. */
    private fun openShow(id: String, title: String?): ViewRootForTest {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        (component.appNavigatorProvider.get() as AppNavigator).navigate(ShowRoute(id))
        val root = findRoot(app.get().window.decorView)!!
        // The show's header and its publisher's row come first; the list scrolls on to the episodes.
        idleUntil { "Alle Episoden" in texts(root) }
        title?.let { scrollTo(root, it); idleUntil { it in texts(root) } }
        return root
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            findRoot(app.get().window.decorView)!!.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        assertTrue(texts(findRoot(app.get().window.decorView)!!).toString(), done())
    }
}
