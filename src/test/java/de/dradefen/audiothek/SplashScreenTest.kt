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
import unnamed.SplashTimings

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
        val cap = SplashTimings.MAXIMUM_DURATION.inWholeMilliseconds
        val started = System.currentTimeMillis()
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val splashManager = app.get().splashManager
        while (!splashManager.splashShown && System.currentTimeMillis() - started < cap) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val ended = System.currentTimeMillis() - started

        // Ended before the cap (which would end it only after its whole time), and the start page's sections show.
        assertTrue("splash ended after $ended ms", splashManager.splashShown && ended < cap)
        settle()
        assertTrue("Neue Folgen" in texts(findRoot(app.get().window.decorView)!!))
    }
}
