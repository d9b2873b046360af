package de.dradefen.audiothek.datalegacy.account

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import de.dradefen.apps.functionality.auth.AccountServiceEndpoints.Client
import java.net.HttpURLConnection
import java.net.URL
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import unnamed.Session
import unnamed.TokenPayloadParser
import unnamed.urlRedirectDecoding

/** The web login ends in the redirect into the app: its tokens make the session, which then talks to the account service. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoginRedirectTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val session = Session(context.getSharedPreferences("auth_preferences", 0))

    @After
    fun stop() = backend.stop()

    /** What the web page's login form ends in: the redirect into the app (not followed, as the web view hands it on). */
    private fun webLogin(user: String, name: String): String {
        val redirect = Client.forPackageName(context.packageName).redirectUri
        val page = URL("${backend.baseUrl}/accounts/login?user=$user&name=$name&redirect=$redirect")
        val connection = page.openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }

    private fun loginFrom(redirect: String) {
        val idToken = redirect.urlRedirectDecoding("idToken")!!
        val profile = TokenPayloadParser().parseToken(idToken)!!
        session.login(idToken, redirect.urlRedirectDecoding("refreshToken")!!, redirect.urlRedirectDecoding("refreshUrl")!!, profile.userId)
    }

    @Test
    fun loginFromTheRedirectStoresTheAccountAndLogoutClearsIt() {
        val redirect = webLogin("user-17", "Anna")
        // MainActivity takes the redirect as its own by this prefix.
        assertTrue(redirect.startsWith(Client.forPackageName(context.packageName).redirectUri))
        loginFrom(redirect)

        assertEquals("user-17", session.userId)
        assertEquals("Anna", TokenPayloadParser().parseToken(session.loginId())!!.name)
        // The session's custom token signs the same user in to Firebase.
        val custom = session.customToken(session.loginId())!!
        assertEquals("user-17", FirebaseAuth.getInstance().signInWithCustomToken(custom).result.user!!.uid)

        session.logout()
        assertEquals("", session.loginId())
        assertEquals("", session.getRefreshToken())
        assertEquals("", session.userId)
    }

    @Test
    fun aRefreshTradesTheRefreshTokenOnceForNewTokens() {
        loginFrom(webLogin("user-17", "Anna"))
        val firstRefreshToken = session.getRefreshToken()

        val newIdToken = session.refresh(firstRefreshToken)

        assertEquals(newIdToken, session.loginId())
        assertNotEquals(firstRefreshToken, session.getRefreshToken())
        // The service took the old refresh token back: a second use is refused and the session keeps its tokens.
        assertNull(session.refresh(firstRefreshToken))
        assertEquals(newIdToken, session.loginId())
    }

    @Test
    fun aRefreshWithoutANewRefreshTokenKeepsTheStoredOne() {
        // The token service answers the refresh with an empty refresh token.
        val body = """{"expires_in":"3600","token_type":"Bearer","refresh_token":"","id_token":"id-2","user_id":"user-17","project_id":"p"}"""
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        val session = Session(context.getSharedPreferences("auth_preferences", 0), client)
        session.login("id-1", "refresh-1", "${backend.baseUrl}/token", "user-17")

        assertEquals("id-2", session.refresh("refresh-1"))
        assertEquals("refresh-1", session.getRefreshToken())
    }
}
