package de.dradefen.audiothek.account.overview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.account.webLoginRedirect
import de.dradefen.audiothek.datalegacy.account.AccountManager
import de.dradefen.audiothek.findRoot
import de.dradefen.audiothek.tap
import de.dradefen.audiothek.texts
import de.dradefen.audiothek.webViews
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.ColorTokenPresets
import unnamed.KidsPalettes
import unnamed.ServiceContainer

/**
 * The account overview in MainActivity, opened through the app navigator (the settings' top row leads there:
 * ScreenEntriesTest), after a login through the redirect into the activity: it shows the account's name, and its logout
 * signs the account out, as do the account page's redirect after a deletion and a session that loses its tokens; a login
 * started there returns to it once the login page's redirect signs in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AccountOverviewScreenTest : BackendStandInTest() {
    private val component =
        ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer
    private val account get() = component.accountManagerProvider.get() as AccountManager

    /** Logs in as Anna through the stand-in's login page and its redirect into the activity, then opens the overview. */
    private fun signedInOverview(): ViewRootForTest {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = app.get()
        val redirect = webLoginRedirect(backend.baseUrl, "user-41", "Anna", Client.forPackageName(activity.packageName).redirectUri)
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        settleUntil { !account.isLoggedOut() }
        (component.appNavigatorProvider.get() as AppNavigator).navigate(AccountOverviewRoute)
        return findRoot(activity.window.decorView)!!
    }

    @Test
    fun showsTheSignedInAccount() {
        val root = signedInOverview()

        settleUntil { texts(root).any { it.endsWith("\nAnna") } }
        assertTrue(texts(root).toString(), "Angemeldet als\nAnna" in texts(root))
        // Its actions are the design system's buttons (ButtonBlocks), labelled in the theme's on-primary colour.
        val label = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).first { "Abmelden" in texts(it) }
        val layouts = mutableListOf<TextLayoutResult>().also { label.config[SemanticsActions.GetTextLayoutResult].action!!(it) }
        val onPrimary = listOf(ColorTokenPresets.AUDIOTHEK_LIGHT, ColorTokenPresets.AUDIOTHEK_DARK)
            .map { Color(KidsPalettes.resolveColor(it, ArdColorsKeyTokens.OnPrimary).toULong()) }
        assertTrue(layouts.single().layoutInput.style.color in onPrimary)
    }

    @Test
    fun theAppsRequestsCarryTheTokenOfALoginAfterTheirClientWasMade() {
        // The signed-in client of the app's API, made before the login as at the app's start.
        val client = component.authHttpClientProvider.get() as OkHttpClient
        signedInOverview()
        var sent: String? = null
        client.newBuilder().addNetworkInterceptor { sent = it.request().header("Authorization"); it.proceed(it.request()) }.build()
            .newCall(Request.Builder().url(backend.baseUrl).build()).execute().close()

        assertEquals("Bearer " + account.session.loginId(), sent)
    }

    @Test
    fun logoutSignsTheAccountOut() {
        val root = signedInOverview()
        settleUntil { "Abmelden" in texts(root) }

        tap(root, "Abmelden")

        // The logout clears the session last, after the signed-out state shows.
        settleUntil { account.isLoggedOut() && "Anmelden" in texts(root) && account.session.loginId().isEmpty() }
        assertTrue(account.session.loginId().isEmpty())
    }

    @Test
    fun theAccountPagesDeletionRedirectSignsTheAccountOut() {
        val root = signedInOverview()
        settleUntil { "Abmelden" in texts(root) }

        // What the account page ends in once the account is deleted: the redirect into the app, marked so.
        app.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(Client.forPackageName(app.get().packageName).redirectUri + "#type=accountDeleted")))

        // The logout clears the session last, after the signed-out state shows.
        settleUntil { account.isLoggedOut() && "Anmelden" in texts(root) && account.session.loginId().isEmpty() }
        assertTrue(account.session.loginId().isEmpty())
    }

    @Test
    fun aSessionThatLosesItsTokensSignsTheAccountOut() {
        val root = signedInOverview()
        settleUntil { "Abmelden" in texts(root) }

        // As the account page's 401 does (AmsViewModel): the token store is told, and tells the account manager.
        account.session.logout()

        settleUntil { account.isLoggedOut() && "Anmelden" in texts(root) }
        assertTrue(account.isLoggedOut())
    }

    @Test
    fun editAccountOpensTheAccountPageWithTheAccountsToken() {
        val root = signedInOverview()
        settleUntil { "Konto bearbeiten" in texts(root) }

        tap(root, "Konto bearbeiten")

        settleUntil { webViews(app.get().window.decorView).any() }
        val url = shadowOf(webViews(app.get().window.decorView).first()).lastLoadedUrl
        assertTrue(url, url.startsWith("https://accounts.broadcaster.example/konto-verwalten/?"))
        assertTrue(url, url.endsWith("#idToken=" + account.session.loginId()))
    }

    @Test
    fun aLoginStartedHereReturnsToTheOverviewOnceSignedIn() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("firestore_blocked_version_codes" to ""))
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        (component.appNavigatorProvider.get() as AppNavigator).navigate(AccountOverviewRoute)
        val root = findRoot(app.get().window.decorView)!!
        settleUntil { "Anmelden" in texts(root) }
        tap(root, "Anmelden")
        settleUntil { webViews(app.get().window.decorView).any() }

        // The login page's redirect, as the stand-in's page ends in it.
        val webView = webViews(app.get().window.decorView).first()
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, webLoginRedirect(backend.baseUrl, "user-43", "Cleo", "https://www.ardsounds.de/"))

        settleUntil { "Angemeldet als\nCleo" in texts(root) && webViews(app.get().window.decorView).none() }
        assertTrue(texts(root).toString(), "Angemeldet als\nCleo" in texts(root))
        assertTrue(webViews(app.get().window.decorView).none())
    }

    /**
     * Runs the main looper through the frames that the login, recomposition and navigation post, with the layout a test
     * host runs (Robolectric draws none), 20 s at most.
     */
    private fun settleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            findRoot(app.get().window.decorView)?.measureAndLayoutForTest()
            Thread.sleep(10)
        }
    }
}
