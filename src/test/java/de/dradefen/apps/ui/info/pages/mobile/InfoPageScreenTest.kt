package de.dradefen.apps.ui.info.pages.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NavigationImprint
import java.time.Duration

/** The imprint opens in MainActivity where the settings send the app navigator: its web page, in the app, in the theme's brightness. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class InfoPageScreenTest : BackendStandInTest() {
    @Test
    fun theImprintShowsItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.appNavigator.navigate(NavigationImprint)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        // Robolectric loads no page: the web view's address is what it shows.
        val webView = findWebView(activity.window.decorView)!!
        assertEquals("https://www.audioportal.example/impressum?isInApp=true&theme=light", shadowOf(webView).lastLoadedUrl)
    }

    private fun findWebView(view: View): WebView? =
        view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
