package de.dradefen.audiothek.show

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.scrollTo
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.texts
import java.io.File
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
import unnamed.AppNavigator
import unnamed.ServiceContainer
import unnamed.ShowRoute

/** A show of more episodes than a page: its page loads the next page when the list's end comes in sight. */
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
                "publisher" to "Radio Nord", "category" to "Musik", "episodes" to episodes)
            longShowBackend = BackendServer(seedText = json.toJson(seed)).start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stopLongShowBackend() = longShowBackend.stop()
    }

    @Test
    fun theListsEndLoadsTheShowsNextPage() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        (component.appNavigatorProvider.get() as AppNavigator).navigate(ShowRoute("ps-long"))
        val root = findRoot(app.get().window.decorView)!!
        val deadline = System.currentTimeMillis() + 20_000
        while ("Lange Folge 1" !in texts(root) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        scrollTo(root, "Lange Folge 30")
        assertTrue(texts(root).toString(), "Lange Folge 30" in texts(root))
    }
}
