package de.dradefen.audiothek.ui.myard

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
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
import unnamed.DeepLinkIntentFactory
import unnamed.GroupingEntity
import unnamed.ServiceContainer

/**
 * The Meins tab shows the My area: the greeting and the links to the user's lists, the shows with new episodes counted;
 * a tapped link opens its list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MyArdScreenTest {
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
    fun theMeinsTabShowsTheMyArea() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // Morgenklang (on the stand-in) added an episode since it was last seen.
        ((app.generatedComponent() as ServiceContainer).groupingsLocalDataSourceProvider.get() as GroupingsLocalDataSourceImpl)
            .upsertGrouping(GroupingEntity(0, 1_735_689_600_000, "ps-morning"))
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("meins", null, emptyMap<String, String>()))).setup().get()

        fun texts() = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val deadline = System.currentTimeMillis() + 15_000
        while ("1" !in texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = texts()
        assertTrue(shown.toString(), shown.any { it.endsWith("!") })
        assertTrue(shown.toString(), shown.containsAll(listOf("Merkliste", "Podcasts", "1", "Verlauf")))
    }

    @Test
    fun aLinkOpensItsList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, DeepLinkIntentFactory.buildUri("meins", null, emptyMap<String, String>()))).setup().get()
        fun nodes() = findRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        fun awaitText(text: String) {
            val deadline = System.currentTimeMillis() + 15_000
            while (text !in texts() && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        awaitText("Merkliste")
        nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Merkliste" } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The watchlist is empty: its screen says so.
        awaitText("Deine Merkliste ist leer")
        assertTrue(texts().toString(), "Deine Merkliste ist leer" in texts())
    }

    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
}
