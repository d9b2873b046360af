package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Podcasts tab shows the category overview page's sections as the playout stand-in serves them; a category tapped
 * there opens the category's page with its title, description and sections, whose share icon offers its web address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class CategoryOverviewPageTest : BackendStandInTest() {
    @Test
    fun thePodcastsTabShowsTheCategoryOverviewSections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Podcasts" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val texts = awaitTexts(root) { "Alle Sendungen" in it }
        assertTrue(texts.toString(), "Alle Sendungen" in texts)
    }

    @Test
    fun aTappedCategoryOpensTheCategoryPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!
        tap(root, "Podcasts")
        awaitTexts(root) { "Rubriken" in it && "Wissen" in it }
        tap(root, "Wissen")
        // The category's page takes the overview's place: its title over its sections and their shows.
        val texts = awaitTexts(root) { "Sendungen der Rubrik Wissen" in it && "Alle Sendungen" !in it }
        assertTrue(texts.toString(), "Wissen" in texts && "Wissen am Abend" in texts && "Nachtkrimi" !in texts)
        // Under its title, the category's description.
        assertTrue(texts.toString(), "Sendungen über Forschung und Wissenschaft." in texts)
    }

    @Test
    fun theCategoryPagesShareIconSendsItsLink() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!
        tap(root, "Podcasts")
        awaitTexts(root) { "Wissen" in it }
        tap(root, "Wissen")
        awaitTexts(root) { "Sendungen der Rubrik Wissen" in it }
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Teilen") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // The system's share sheet, offering the category's web address.
        val chooser = shadowOf(activity).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!, send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/rubrik/wissen/"))
    }

    @Test
    fun theBarTakesTheSurfaceOnceTheListScrollsUnderIt() {
        // The modifiers tell their values (the bar's background colour) to the layout's inspection.
        isDebugInspectorInfoEnabled = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!
        tap(root, "Podcasts")
        awaitTexts(root) { "Alle Sendungen" in it }
        // The background nearest the bar's title (the topmost "Podcasts"; the tab's label is at the bottom).
        fun barColour(): Any? = generateSequence(nodes(root).filter { "Podcasts" in texts(it) }.minBy { it.boundsInRoot.top }.layoutInfo as LayoutInfo) { it.parentInfo }
            .firstNotNullOfOrNull { info -> info.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>().firstOrNull { it.nameFallback == "background" } }?.valueOverride
        val unscrolled = barColour()
        nodes(root).first { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .config[SemanticsActions.ScrollBy].action!!(0f, 300f)
        var colour = unscrolled
        val deadline = System.currentTimeMillis() + 20_000
        while (colour == unscrolled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.measureAndLayoutForTest()
            colour = barColour()
        }
        isDebugInspectorInfoEnabled = false
        // The theme's background gives way to its surface.
        assertEquals(Color(ColorTokenPresets.AUDIOTHEK_LIGHT.background.toULong()), unscrolled)
        assertEquals(Color(ColorTokenPresets.AUDIOTHEK_LIGHT.surface.toULong()), colour)
    }

    /** The texts of the screen once [found] holds for them (or after 20 seconds). */
    private fun awaitTexts(root: ViewRootForTest, found: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while (!found(texts) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric draws nothing: the remeasure that brings the page in is run as a test host runs it.
            root.measureAndLayoutForTest()
            Thread.sleep(20)
            texts = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        return texts
    }
}
