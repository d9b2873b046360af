package de.dradefen.audiothek

import android.content.Intent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A link that opens the app ends the splash screen at once (else it stays up to its maximum time). */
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
}
