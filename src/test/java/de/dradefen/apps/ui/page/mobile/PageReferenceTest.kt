package de.dradefen.apps.ui.page.mobile

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.ItemStreamRef
import unnamed.ServiceContainer

/** A page reference that reaches the app navigator without its teaser opens the page its id's kind names. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PageReferenceTest : BackendStandInTest() {
    @Test
    fun anEpisodesPageReferenceOpensTheEpisodePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val component = ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
        (component.appNavigatorProvider.get() as AppNavigator).navigate(ItemStreamRef("urn:ard:episode:ps-morning-5", null))
        // The episode's page takes the start page's place, titled by the episode (not the show's route, which finds none).
        val root = findRoot(activity.window.decorView)!!
        val deadline = System.currentTimeMillis() + 20_000
        while (("Ein heller Tag" !in texts(root) || "Neue Folgen" in texts(root)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }
        assertTrue(texts(root).toString(), "Ein heller Tag" in texts(root) && "Neue Folgen" !in texts(root))
    }
}
