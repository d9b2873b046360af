package unnamed

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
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

/** The Podcasts page's top bar carries the page's title and a settings action, which opens the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class CategoryOverviewTopBarTest : BackendStandInTest() {
    @Test
    fun theSettingsActionOpensTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = findRoot(activity.window.decorView)!!
        settle(root)
        nodes(root).first { texts(it) == listOf("Podcasts") }.config[SemanticsActions.OnClick].action!!.invoke()
        settle(root)
        // The tab's label and the bar's title.
        assertEquals(2, nodes(root).flatMap { texts(it) }.count { it == "Podcasts" })

        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Zu den Einstellungen") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        settle(root)
        val shown = nodes(root).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Einstellungen", "Wiedergabe")))
    }

    /** Runs the main looper through the frames that recomposition and navigation post, and the remeasure Robolectric leaves. */
    private fun settle(root: ViewRootForTest) = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        root.measureAndLayoutForTest()
    }
}
