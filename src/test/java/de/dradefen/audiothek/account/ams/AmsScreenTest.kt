package de.dradefen.audiothek.account.ams

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.nodes
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import de.dradefen.audiothek.datalegacy.account.AccountManager
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import unnamed.AmsRoute
import unnamed.AppNavigator
import unnamed.ServiceContainer
import unnamed.SignedInState

/**
 * The login route in MainActivity: its screen hosts the account page in a web view (which runs no page here), and the
 * redirect the page ends in, handed to the screen's link handling, signs the account in; a failed load shows its error
 * content, whose retry loads the page again; while the kill switch blocks this version, its notice shows instead of the
 * login page until it is closed or its update opens the store (a failed page script's error content: ScreenEntriesTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AmsScreenTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

    /** Opens the login route once remote config has answered with [blockedVersions]. */
    private fun openLogin(blockedVersions: String): MainActivity {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to blockedVersions))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { app = it }.get()
        settle(10)
        (component.appNavigatorProvider.get() as AppNavigator).navigate(AmsRoute())
        settle(10)
        return activity
    }

    @Test
    fun loginPageOpensAndItsRedirectSignsIn() {
        val webView = findView<WebView>(openLogin("").window.decorView)!!
        assertTrue(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastLoadedUrl.startsWith("https://accounts.broadcaster.example/?"))

        // The stand-in's login page ends in the redirect to the address the app gives the account service.
        val redirect = webLoginRedirect(backend.baseUrl, "user-52", "Ben", "https://www.ardsounds.de/")
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))

        val account = component.accountManagerProvider.get() as AccountManager
        val deadline = System.currentTimeMillis() + 20_000
        while (account.isLoggedOut() && System.currentTimeMillis() < deadline) settle(1)
        assertEquals("Ben", (account.loginStateFlow.value as SignedInState).profile.name)
    }

    @Test
    fun theAppSchemesRedirectSignsInToo() {
        val webView = findView<WebView>(openLogin("").window.decorView)!!

        // The same login's redirect on the app's own oauth2redirect scheme, which the link handling takes as well.
        val redirect = webLoginRedirect(backend.baseUrl, "user-53", "Cem", "de.dradefen.audiothek://oauth2redirect")
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))

        val account = component.accountManagerProvider.get() as AccountManager
        val deadline = System.currentTimeMillis() + 20_000
        while (account.isLoggedOut() && System.currentTimeMillis() < deadline) settle(1)
        assertEquals("Cem", (account.loginStateFlow.value as SignedInState).profile.name)
    }

    @Test
    fun aTokensChangeRedirectShowsTheSpinnerOverThePageUntilItsReloadedPageStarts() {
        val activity = openLogin("")
        val webView = findView<WebView>(activity.window.decorView)!!
        fun spinning() = nodes(findRoot(activity.window.decorView)!!).any { SemanticsProperties.ProgressBarRangeInfo in it.config }
        assertFalse(spinning())
        // The account page's redirect after the signed-in account's tokens changed: they are stored, the page reloads.
        val redirect = webLoginRedirect(backend.baseUrl, "user-52", "Ben", "https://www.ardsounds.de/").replace("type=loggedIn", "type=tokensChanged")
        // The spinner turns for ever: frames come as the clock steps.
        ShadowChoreographer.setPaused(true)
        try {
            @Suppress("DEPRECATION")
            assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect))
            assertTrue(stepUntil { spinning() })
            shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
            assertTrue(stepUntil { !spinning() })
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun aFailedScriptFadesThePageOutUntilItsReloadedPageStarts() {
        val activity = openLogin("")
        val webView = findView<WebView>(activity.window.decorView)!!
        assertEquals(1f, pageAlpha(activity))
        // The page's script fails: the page fades out under its error content, and in again when the page starts anew.
        shadowOf(webView).webChromeClient!!.onConsoleMessage(
            ConsoleMessage("Uncaught TypeError: x is undefined", "login.js", 1, ConsoleMessage.MessageLevel.ERROR))
        assertTrue(stepUntil { pageAlpha(activity) == 0f })
        shadowOf(webView).webViewClient.onPageStarted(webView, shadowOf(webView).lastLoadedUrl, null)
        assertTrue(stepUntil { pageAlpha(activity) == 1f })
    }

    @Test
    fun aFailedLoadShowsItsErrorContentWhoseRetryLoadsThePageAgain() {
        val activity = openLogin("")
        val webView = findView<WebView>(activity.window.decorView)!!
        fun retryShown() = "Erneut versuchen" in texts(findRoot(activity.window.decorView)!!)
        assertFalse(retryShown())
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", shadowOf(webView).lastLoadedUrl)
        assertTrue(stepUntil { retryShown() })
        // The page loads again from its address: its start sets idle again, the error content goes, the page fades in.
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        tap(findRoot(activity.window.decorView)!!, "Erneut versuchen")
        assertTrue(stepUntil { !retryShown() && pageAlpha(activity) == 1f })
    }

    /** The alpha the page is drawn with: the layer of the web view's node's parent (which takes the page's modifier), else 1. */
    private fun pageAlpha(activity: MainActivity): Float {
        val page = nodes(findRoot(activity.window.decorView)!!)
            .single { node -> node.layoutInfo.getModifierInfo().any { it.modifier.javaClass.simpleName == "PointerInteropFilter" } }
        val layer = page.layoutInfo.parentInfo!!.getModifierInfo().map { it.modifier }.filterIsInstance<InspectableValue>()
            .firstOrNull { it.nameFallback == "graphicsLayer" }
        return layer?.inspectableElements?.first { it.name == "alpha" }?.value as Float? ?: 1f
    }

    private fun stepUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        return done()
    }

    @Test
    fun blockedVersionShowsTheKillSwitchNoticeInsteadOfTheLoginUntilClosedOrItsUpdateOpensTheStore() {
        val activity = openLogin("44190, 44195")

        fun notice() = findView<ViewRootForTest>(ShadowDialog.getLatestDialog().window!!.decorView)!!
        assertTrue(texts(notice()).toString(), "Anmeldung nicht möglich" in texts(notice()))
        assertNull(findView<WebView>(activity.window.decorView))
        tap(notice(), "Schließen")
        settle(5)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(findView<WebView>(activity.window.decorView))

        // Asked again, the login page raises the notice again; its update button opens the app's page in the store.
        (component.appNavigatorProvider.get() as AppNavigator).navigate(AmsRoute())
        settle(5)
        tap(notice(), "Jetzt aktualisieren")
        settle(5)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith(activity.packageName))
    }

    /** Runs the main looper through the frames that remote config, recomposition and navigation post. */
    private fun settle(frames: Int) = repeat(frames) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    private inline fun <reified T> findView(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
}
