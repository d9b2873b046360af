package de.dradefen.audiothek

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link that opens the app ends the splash screen at once; at a normal start the start page's first loaded state ends
 * it (else it stays up to its maximum time).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class SplashScreenTest : BackendStandInTest() {
    @Test
    fun aLinkEndsTheSplashTheActivityShows() {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()

        app.newIntent(Intent(Intent.ACTION_VIEW))

        // The splash manager whose splash the activity installed (its keep-on-screen condition reads this flag).
        assertTrue(app.get().splashManager.splashShown)
    }

    @Test
    fun theStartPageEndsTheSplashOnceItHasLoaded() {
        val started = System.currentTimeMillis()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = findRoot(app.get().window.decorView)!!
        while ("Neue Folgen" !in texts(root) && System.currentTimeMillis() - started < 30_000) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measureAndLayoutForTest()
            Thread.sleep(20)
        }

        // The start page's sections show, and its first loaded state has ended the splash (not its cap, unless the
        // page took longer than that).
        assertTrue("Neue Folgen" in texts(root))
        assertTrue("splash still up ${System.currentTimeMillis() - started} ms after the start", app.get().splashManager.splashShown)
    }
}
