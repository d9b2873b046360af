package de.dradefen.apps.ui.page.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A show's teaser tapped on the start page opens the show's page with its episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class TeaserClickTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() {
        backend.stop()
    }

    @Test
    fun aTappedShowTeaserOpensTheShowWithItsEpisodes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = { findRoot(activity.window.decorView)!! }
        val teaser = awaitNode(root) { "Morgenklang" in texts(it) && SemanticsActions.OnClick in it.config }
        teaser.config[SemanticsActions.OnClick].action!!.invoke()
        awaitNode(root) { "Kaffee und Klavier" in texts(it) && root().semanticsOwner.getAllSemanticsNodes(false).none { n -> "Neue Folgen" in texts(n) } }
    }

    private fun awaitNode(root: () -> ViewRootForTest, match: (SemanticsNode) -> Boolean): SemanticsNode {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).firstOrNull(match)?.let { return it }
            Thread.sleep(20)
        }
        val all = root().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap(::texts)
        assertTrue(all.toString(), false)
        error("unreachable")
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
