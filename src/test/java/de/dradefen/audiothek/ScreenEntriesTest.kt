package de.dradefen.audiothek

import android.content.Intent
import android.net.Uri
import android.view.inputmethod.InputMethodManager
import android.webkit.ConsoleMessage
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
import unnamed.AmsRoute
import unnamed.AppNavigator
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.ServiceContainer
import unnamed.SubscriptionRepository

/**
 * The screens that the settings lead to (the account overview from their top row, the auto-downloads and the user's
 * downloads from the download settings), and the login page carrying out its view model's web view commands on its web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class ScreenEntriesTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer

    /** Starts MainActivity and asks the app navigator to [go] somewhere. */
    private fun open(go: AppNavigator.() -> Unit): ViewRootForTest {
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        (component.appNavigatorProvider.get() as AppNavigator).go()
        settle()
        return findRoot(app.get().window.decorView)!!
    }

    /** The download settings, opened from the settings. */
    private fun openDownloadSettings(): ViewRootForTest {
        val root = open { openSettings() }
        scrollTo(root, "Downloads verwalten")
        tap(root, "Downloads verwalten")
        settle()
        return root
    }

    /** The auto-downloads, opened from the download settings. */
    private fun openAutoDownloads(): ViewRootForTest {
        val root = openDownloadSettings()
        tap(root, "Automatische Downloads")
        settle()
        return root
    }

    @Test
    fun settingsTopRowOpensTheAccountOverview() {
        val root = open { openSettings() }
        tap(root, "Konto")
        settleUntil(root) { texts(root).containsAll(listOf("Registrieren", "Anmelden")) }

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Registrieren", "Anmelden")))
    }

    @Test
    fun accountOverviewRegisterOpensTheRegisterPage() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        val root = open { openSettings() }
        tap(root, "Konto")
        settleUntil(root) { "Registrieren" in texts(root) }
        tap(root, "Registrieren")
        settle()

        val url = shadowOf(webViews(app.get().window.decorView).first()).lastLoadedUrl
        assertTrue(url, url.startsWith("https://accounts.broadcaster.example/registrieren/?"))
    }

    @Test
    fun downloadSettingsRowOpensTheAutoDownloadsWhoseEmptyStateClosesThem() {
        val root = openAutoDownloads()
        settleUntil(root) { "Noch keine Podcasts" in texts(root) }
        assertTrue(texts(root).toString(), "Noch keine Podcasts" in texts(root))

        tap(root, "Schließen")
        settleUntil(root) { "Gehörte Folgen löschen" in texts(root) }
        assertTrue(texts(root).toString(), "Gehörte Folgen löschen" in texts(root))
    }

    @Test
    fun autoDownloadsBackButtonLeadsBackToTheDownloadSettings() {
        val root = openAutoDownloads()
        nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Zurück") }
            .config[SemanticsActions.OnClick].action!!()
        settleUntil(root) { "Gehörte Folgen löschen" in texts(root) }
        assertTrue(texts(root).toString(), "Gehörte Folgen löschen" in texts(root))
    }

    @Test
    fun autoDownloadsListTheSavedPodcastsAndSwitchOneOn() {
        val root = openAutoDownloads()
        // A podcast saved as the app saves it; it and its show come in on other threads, and the list lays out its rows.
        (component.groupingsProvider.get() as GroupingsProvider).update(GroupingEntity(1L, 1L, "ps-crime"))
        settleUntil(root) { texts(root).containsAll(listOf("Gespeicherte Podcasts", "Nachtkrimi")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Gespeicherte Podcasts", "Nachtkrimi")))

        tap(root, "Nachtkrimi")
        settle()
        val dao = component.deviceSpecificDaoProvider.get() as DeviceSpecificGroupingDao
        assertTrue(runBlocking { withTimeout(10_000) { SubscriptionRepository(dao).getAutoDownloadFlow("ps-crime").first { it } } })
    }

    @Test
    fun autoDownloadsFailedLoadShowsTheErrorContent() {
        val root = openAutoDownloads()
        // A saved podcast whose show the backend does not know: the list fails.
        (component.groupingsProvider.get() as GroupingsProvider).update(GroupingEntity(1L, 1L, "ps-unknown"))
        settleUntil(root) { texts(root).containsAll(listOf("Dieser Inhalt ist nicht verfügbar.", "Erneut versuchen")) }

        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Dieser Inhalt ist nicht verfügbar.", "Erneut versuchen")))
    }

    @Test
    fun downloadSettingsMyDownloadsRowOpensTheDownloads() {
        val root = openDownloadSettings()
        scrollTo(root, "Meine Downloads")
        tap(root, "Meine Downloads")
        settleUntil(root) { "Noch keine Downloads" in texts(root) }

        assertTrue(texts(root).toString(), "Noch keine Downloads" in texts(root))
    }

    @Test
    fun loginPageReloadsItsWebViewWhenTheViewModelAsks() {
        val webView = openLogin()
        // An HTTP error of the page, which the view model answers with a reload.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(webView).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(webView).webViewClient.onReceivedHttpError(webView, request, WebResourceResponse(null, null, 500, "Error", null, null))
        settle()

        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun loginPageShowsThatItsPageFailedToLoad() {
        val webView = openLogin()
        // The account service's page does not answer: the platform reports the failed load to the web view's client.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
            shadowOf(webView).lastLoadedUrl)
        settle()

        // The message shows once, in the app's snackbar layer (the page's scaffold inside it draws no second host), beside
        // the error content's wording (AmsScreenTest).
        val root = findRoot(app.get().window.decorView)!!
        assertEquals(texts(root).toString(), 2, texts(root).count { it == "Dieser Inhalt ist nicht verfügbar." })
    }

    @Test
    fun loginPagesFailedScriptShowsItsErrorContentWhoseRetryReloadsThePage() {
        val webView = openLogin()
        // The page's script fails: the web view's console reports the uncaught error.
        shadowOf(webView).webChromeClient!!.onConsoleMessage(
            ConsoleMessage("Uncaught TypeError: x is undefined", "login.js", 1, ConsoleMessage.MessageLevel.ERROR))
        settle()
        val root = findRoot(app.get().window.decorView)!!
        tap(root, "Erneut versuchen")
        settle()

        assertTrue(texts(root).toString(), "Die Seite konnte nicht geladen werden." in texts(root))
        assertEquals(1, shadowOf(webView).reloadInvocations)
    }

    @Test
    fun loginPageHidesTheKeyboardWhenItsStateLeavesIdle() {
        val webView = openLogin()
        val inputMethods = webView.context.getSystemService(InputMethodManager::class.java)!!
        inputMethods.showSoftInput(webView, 0)
        val keyboard = shadowOf(inputMethods)
        shadowOf(webView).webChromeClient!!.onConsoleMessage(
            ConsoleMessage("Uncaught TypeError: x is undefined", "login.js", 1, ConsoleMessage.MessageLevel.ERROR))
        settle()

        assertFalse(keyboard.isSoftInputVisible)
    }

    @Test
    fun loginPageIsLeftWhenItsPageLeadsHome() {
        val webView = openLogin()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://accounts.broadcaster.example/www.ardsounds.de/")
        settle()

        assertNull(webViews(app.get().window.decorView).firstOrNull())
        // The page's web view is torn down as it leaves (its cookies and storage forgotten).
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun loginPageOpensALinkThatLeavesItsPagesOutside() {
        val webView = openLogin()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://elsewhere.example/hilfe")
        settle()

        val started = shadowOf(app.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://elsewhere.example/hilfe", started.action to started.dataString)
    }

    /** Opens the login page (the kill switch blocking no version) and gives its web view. */
    private fun openLogin(): WebView {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        open { navigate(AmsRoute()) }
        return webViews(app.get().window.decorView).first()
    }
}
