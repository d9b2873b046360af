package unnamed

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import de.dradefen.digitaleprodukte.auth.api.CustomToken
import de.dradefen.digitaleprodukte.auth.model.GoogleRefreshResponse
import de.dradefen.digitaleprodukte.auth.model.token.IdTokenRequest
import de.dradefen.digitaleprodukte.auth.provider.PreferencesAuthProvider
import gg.AuthProvider
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.ByteString.Companion.decodeBase64

/**
 * The login session of the account service: the tokens that the login redirect hands over (id token, refresh token
 * and the URL that refreshes them), kept in the "auth_preferences" store, and the two calls that need them: the custom
 * token that signs the account in to Firebase, and the refresh of the id token. The tokens themselves and their
 * listeners are held by the first commit's token store ([store], the same keys); the refresh URL stays beside them.
 * The service's address is [accountServiceUrl] (system property `audiothek.accounts.url`, so a run or test can point
 * it at a local server).
 */
class Session @JvmOverloads constructor(private val prefs: SharedPreferences, private val client: OkHttpClient = OkHttpClient()) {
    private val moshi = Moshi.Builder().build()

    private val store: AuthProvider = PreferencesAuthProvider(prefs)

    /** The token store's listeners, told on the main thread when the session gains (true) or loses (false) its tokens. */
    val sessionListeners = Listeners()

    inner class Listeners {
        fun add(listener: Listener) = store.addListener(listener)

        fun remove(listener: Listener) = store.removeListener(listener)
    }

    fun interface Listener : AuthProvider.Listener {
        fun onAuthenticationStateChanged(loggedIn: Boolean)

        override fun onSessionChange(loggedIn: Boolean) = onAuthenticationStateChanged(loggedIn)
    }

    /** Guards reads of the tokens against a refresh in progress (the chat's token provider and the authenticator). */
    val lock = Any()

    val userId: String get() = prefs.getString("auth_user_id", null).orEmpty()

    /** The id token of the signed-in account; empty when logged out. */
    fun loginId(): String = store.getAccessToken()

    fun getRefreshToken(): String = store.getRefreshToken()

    /** When the id token expires (its "exp" claim, in ms); 0, so already expired, when it names none. */
    val expiry: Long
        get() = runCatching {
            val claims = moshi.adapter(Map::class.java).fromJson(loginId().split('.')[1].decodeBase64()!!.utf8())
            (claims!!["exp"] as Number).toLong() * 1000
        }.getOrDefault(0L)

    /** Stores the tokens of a refresh; a refresh that hands back no refresh token keeps [previousRefreshToken]. */
    fun updateTokens(idToken: String, refreshToken: String, previousRefreshToken: String, userId: String) {
        store.saveSession(idToken, refreshToken.ifEmpty { previousRefreshToken }, userId)
    }

    fun login(idToken: String, refreshToken: String, refreshUrl: String, userId: String) {
        store.saveSession(idToken, refreshToken, userId)
        prefs.edit().putString("auth_refresh_url", refreshUrl).commit()
    }

    fun logout() {
        store.clear()
        prefs.edit().clear().commit()
    }

    /** Exchanges the id token for a Firebase custom token; null when the service refuses. */
    fun customToken(idToken: String): String? {
        val body = moshi.adapter(IdTokenRequest::class.java).toJson(IdTokenRequest(idToken))
            .toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(accountServiceUrl + "customToken").post(body).build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) null
            else moshi.adapter(CustomToken::class.java).fromJson(response.body.string())?.customToken
        }
    }

    /**
     * Trades the refresh token for a new id token at the refresh URL of the login; the new tokens are stored. Null when
     * the service refuses or no refresh URL is known.
     */
    fun refresh(refreshToken: String): String? {
        val refreshUrl = prefs.getString("auth_refresh_url", null).orEmpty()
        if (refreshUrl.isEmpty()) return null
        val body = FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken).build()
        val request = Request.Builder().url(refreshUrl).post(body).build()
        val tokens = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) null
            else moshi.adapter(GoogleRefreshResponse::class.java).fromJson(response.body.string())
        } ?: return null
        if (tokens.idToken.isEmpty()) return null
        updateTokens(tokens.idToken, tokens.refreshToken, refreshToken, tokens.userId)
        return tokens.idToken
    }

    companion object {
        val accountServiceUrl: String get() = System.getProperty("audiothek.accounts.url") ?: "https://login.example/"
    }
}
