package unnamed

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.navigation.SearchTabRootGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The navigation host shows the five bottom tabs and starts on Home; a tapped tab becomes the selected one, and so does
 * a tab the app navigator is asked for, until it is asked to go back. A full-screen route shows no tabs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AppNavHostTest : BackendStandInTest() {
    // The tabs' screens take their view models from the app's activity factory, over the backend stand-in.

    @Test
    fun tabsFollowTapsAndTheNavigator() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity hosts the navigation host in the app's theme (EntryPointUi), following the component's navigator.
        val navigator = activity.appNavigator
        settle()
        val root = findRoot(activity.window.decorView)!!

        assertEquals(listOf("Start", "Podcasts", "Radio", "Meins", "Suche"), tabs(root).map { label(it) })
        assertEquals(listOf("Start"), tabs(root).filter { selected(it) }.map { label(it) })

        tabs(root).first { label(it) == "Radio" }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf("Radio"), tabs(root).filter { selected(it) }.map { label(it) })

        navigator.appNavigate(SearchTabRootGraph)
        settle()
        assertEquals(listOf("Suche"), tabs(root).filter { selected(it) }.map { label(it) })

        navigator.back()
        settle()
        assertEquals(listOf("Start"), tabs(root).filter { selected(it) }.map { label(it) })

        // A full-screen route (the settings) shows no tabs, only the bar's status bar spacer; back brings them again.
        navigator.openSettings()
        settle()
        assertEquals(emptyList<SemanticsNode>(), tabs(root))
        navigator.back()
        settle()
        assertEquals(listOf("Start"), tabs(root).filter { selected(it) }.map { label(it) })
    }

    /** Runs the main looper through the frames that recomposition and navigation post. */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun tabs(root: ViewRootForTest): List<SemanticsNode> =
        root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }

    private fun label(node: SemanticsNode) = node.config[SemanticsProperties.Text].joinToString { it.text }

    private fun selected(node: SemanticsNode) = node.config[SemanticsProperties.Selected]
}
