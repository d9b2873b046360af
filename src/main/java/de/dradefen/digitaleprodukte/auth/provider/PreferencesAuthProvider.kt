/*
 * Keeps an auth session in SharedPreferences. The access token, refresh token and user id are
 * cached in memory from construction and guarded by one lock, while the API key is read from
 * preferences on each call. Changes are written through one shared editor, and session changes are
 * posted to listeners on the main thread via a lazily created Handler.
 */
package de.dradefen.digitaleprodukte.auth.provider

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import gg.AuthProvider
import java.util.concurrent.CopyOnWriteArrayList

class PreferencesAuthProvider(
    private val prefs: SharedPreferences,
) : AuthProvider {
    private val lock = Any()
    private val handler = lazy { Handler(Looper.getMainLooper()) }
    /**
     * This one editor is reused by every write, and apply() persists in the background.
     */
    private val editor = prefs.edit()
    private val listeners = CopyOnWriteArrayList<AuthProvider.Listener>()

    private var accessToken: String = prefs.getString("auth_token", null).orEmpty()
    private var refreshToken: String = prefs.getString("auth_refresh_token", null).orEmpty()
    private var userId: String = prefs.getString("auth_user_id", null).orEmpty()

    override fun getApiKey(): String = prefs.getString("auth_api_key", null).orEmpty()

    override fun setApiKey(apiKey: String) {
        editor.putString("auth_api_key", apiKey).apply()
    }

    override fun getAccessToken(): String {
        return synchronized(lock) { accessToken }
    }

    override fun getRefreshToken(): String {
        return synchronized(lock) { refreshToken }
    }

    override fun saveSession(accessToken: String, refreshToken: String, userId: String) {
        synchronized(lock) {
            // Example: with an empty cached token, saving token "x" notifies true; saving over an
            // existing token, or saving an empty one, notifies nobody.
            val hadSession = this.accessToken.isNotEmpty()
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.userId = userId
            editor
                .putString("auth_token", accessToken)
                .putString("auth_refresh_token", refreshToken)
                .putString("auth_user_id", userId)
                .apply()
            val nowLoggedIn = accessToken.isNotEmpty()
            // listeners are only told about the switch from logged out to logged in
            if (!hadSession && nowLoggedIn) {
                handler.value.post {
                    listeners.forEach { listener -> listener.onSessionChange(true) }
                }
            }
        }
    }

    override fun clear() {
        synchronized(lock) {
            this.accessToken = ""
            this.refreshToken = ""
            this.userId = ""
            // Putting null removes each key, the API key included.
            editor
                .putString("auth_token", null)
                .putString("auth_refresh_token", null)
                .putString("auth_user_id", null)
                .putString("auth_api_key", null)
                .apply()
            // This is posted on every call, so listeners hear false even when nobody was logged
            // in.
            handler.value.post {
                listeners.forEach { listener -> listener.onSessionChange(false) }
            }
        }
    }

    /**
     * CopyOnWriteArrayList.add always returns true, so a listener added twice is called twice.
     */
    override fun addListener(listener: AuthProvider.Listener): Boolean = listeners.add(listener)

    override fun removeListener(listener: AuthProvider.Listener): Boolean = listeners.remove(listener)
}
