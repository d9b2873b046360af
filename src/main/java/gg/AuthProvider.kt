package gg

/**
 * The token store's type, written from its one implementation (`PreferencesAuthProvider`, whose members are all it
 * declares): the login's tokens and API key, and the listeners told when the session changes.
 */
interface AuthProvider {
    fun getApiKey(): String

    fun setApiKey(apiKey: String)

    fun getAccessToken(): String

    fun getRefreshToken(): String

    fun saveSession(accessToken: String, refreshToken: String, userId: String)

    fun clear()

    fun addListener(listener: Listener): Boolean

    fun removeListener(listener: Listener): Boolean

    fun interface Listener {
        fun onSessionChange(loggedIn: Boolean)
    }
}
