/*
 * Redirect kinds, each carrying a string value, loggedIn or tokensChanged.
 */
package de.dradefen.digitaleprodukte.auth.model

enum class RedirectType(val value: String) {
    LOGGED_IN("loggedIn"),
    TOKENS_CHANGED("tokensChanged"),
    ;

    companion object
}
