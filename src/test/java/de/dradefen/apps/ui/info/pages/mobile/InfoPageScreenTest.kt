package de.dradefen.apps.ui.info.pages.mobile

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.settle
import de.dradefen.audiothek.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.InfoPageError
import unnamed.InfoPageComposables
import unnamed.NavigationImprint
import unnamed.SnackbarHolder
import unnamed.SnackbarLocals
import unnamed.ThemedComposables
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

    /** A page in the error state shows the generic error's wording and its retry under the top row, and no web view. */
    @Test
    fun aFailedPageShowsTheErrorContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val noContent = rememberComposableLambda(2, true, { _: Composer, _: Int -> })
            val page = rememberComposableLambda(1, true, { composer: Composer, _: Int ->
                InfoPageComposables.infoPageWithBlur(InfoPageError, {}, noContent, composer, 0)
            })
            // The app's snackbar controller, as the activity's content provides it to the screens
            CompositionLocalProvider(SnackbarLocals.localSnackbar provides SnackbarHolder(NotificationSnackbarHostState())) {
                ThemedComposables.AudiothekTheme(page, currentComposer, 0)
            }
        }
        settle()

        val texts = texts(findRoot(activity.window.decorView)!!)
        assertTrue(texts.toString(), texts.containsAll(listOf("Dieser Inhalt ist nicht verfügbar.", "Erneut versuchen")))
        assertNull(findWebView(activity.window.decorView))
    }

    private fun findWebView(view: View): WebView? =
        view as? WebView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
