package de.dradefen.apps.ui.page.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The Start tab, which MainActivity opens on, shows the start page's sections as the playout stand-in serves them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class StartPageTest {
    companion object {
        // Started before the application, so the component's clients are built on the stand-in's address.
        private lateinit var backend: BackendServer

        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer().start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    @Test
    fun theStartTabShowsTheStartPageSections() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var texts = emptyList<String>()
        val deadline = System.currentTimeMillis() + 20_000
        while ("Neue Folgen" !in texts && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            texts = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        assertTrue(texts.toString(), "Neue Folgen" in texts)
    }

    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
