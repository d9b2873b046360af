/*
 * Builds the chat's RemoteMessagesDataSourceImpl with a LoginTokenProvider that reads tokens from
 * a Session in shared preferences and renews them through Retrofit services on the account host.
 * The test logs in through the server's login redirect to get a real refresh token. It stores that
 * token with a hand-made id token whose expiry lies in the past, then sends two messages. After
 * the first send, the session must hold new tokens and a later expiry; after the second, the id
 * token must be unchanged.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.auth

import android.os.Looper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import de.dradefen.audiothek.functionality.studio.feedback.data.chat.api.di.NetworkModule
import de.dradefen.audiothek.functionality.studio.feedback.data.remote.messages.RemoteMessagesDataSourceImpl
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import stubs.backend.BackendServer
import unnamed.AuthCallback
import unnamed.GoogleTokenAuthenticator
import unnamed.PageLoaded
import unnamed.RefreshService
import unnamed.Session
import unnamed.urlRedirectDecoding

/** The chat's data source as the component builds it, over the chat and account stand-ins (the backend must run). */
internal fun chatDataSource(session: Session): RemoteMessagesDataSourceImpl {
    // Both account services come from one Retrofit instance whose base URL is
    // Session.accountServiceUrl; Moshi parses the JSON replies.
    val accounts = Retrofit.Builder().baseUrl(Session.accountServiceUrl).addConverterFactory(MoshiConverterFactory.create()).build()
    // The session passed in is the one the provider writes to, so the caller sees any refreshed
    // tokens in it.
    return RemoteMessagesDataSourceImpl(
        NetworkModule.provideChatApiServiceProvider(
            OkHttpClient(), SoundsFirebaseRemoteConfigDataSource(FirebaseRemoteConfig.getInstance(), Dispatchers.IO), Dispatchers.IO,
        ),
        LoginTokenProvider(
            session,
            GoogleTokenAuthenticator(session, accounts.create(RefreshService::class.java), accounts.create(AuthCallback::class.java)),
            Dispatchers.IO,
        ),
        Dispatchers.IO,
    )
}

/**
 * The chat's calls carry the account's id token: one that has expired is first refreshed through the account service
 * (the stand-in), and the new tokens are stored; a fresh one is sent as it is.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoginTokenProviderTest {
    /**
     * Field order matters: the server runs before chatDataSource builds its clients, and the data
     * source gets the same session the assertions read.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val session = Session(RuntimeEnvironment.getApplication().getSharedPreferences("auth_preferences", 0))
    private val chat = chatDataSource(session)

    @After
    fun stop() = backend.stop()

    /**
     * Sends one message and requires the flow's last value to be PageLoaded.
     */
    private fun send(text: String) {
        // Remote config answers through the main thread, which the test thread drives meanwhile.
        val call = CoroutineScope(Dispatchers.IO).async { chat.sendTextMessage("studio-7", text).last() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(runBlocking { call.await() } is PageLoaded)
    }

    @Test
    fun anExpiredIdTokenIsRefreshedBeforeTheChatCall() {
        // Calls the server's login for user-5 without following the redirect, so the Location
        // header can be read.
        val connection = URL("${backend.baseUrl}/accounts/login?user=user-5").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val location = connection.getHeaderField("Location").also { connection.disconnect() }
        // Pulls the named values out of the redirect URL; !! fails the test if the login gave
        // none.
        val refreshToken = location.urlRedirectDecoding("refreshToken")!!
        // Same user, with exp set one minute before now in seconds: a clock at 1_700_000_000_000
        // ms gives 1_700_000_000 - 60 = 1_699_999_940.
        val claims = "{\"user_id\":\"user-5\",\"exp\":${System.currentTimeMillis() / 1000 - 60}}"
        // Three dot-separated parts: a fixed first part, the claims Base64url-encoded without
        // padding, and a short literal last part.
        val expired = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".x"
        // The first send has to refresh, because the stored id token has already expired.
        session.login(expired, refreshToken, location.urlRedirectDecoding("refreshUrl")!!, "user-5")

        send("Hallo Studio")
        // Kept to check that the second send reuses it.
        val refreshed = session.loginId()
        assertNotEquals(expired, refreshed)
        assertNotEquals(refreshToken, session.getRefreshToken())
        // The new expiry must lie more than 30 minutes (30 * 60_000 ms) ahead, which the expired
        // token could not give.
        assertTrue(session.expiry > System.currentTimeMillis() + 30 * 60_000)

        send("Noch eine Frage")
        // An unchanged id token shows the second send did not refresh again.
        assertEquals(refreshed, session.loginId())
    }
}
