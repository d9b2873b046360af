/*
 * Decides for each URL whether the web view loads it itself (false) or the app takes it over
 * (true). The start page under the view model's base URL triggers back navigation. URLs with a
 * trusted prefix stay in the view. Redirect URLs carrying tokens set the view model's state and
 * start login or token handling in its scope. Every other URL opens externally.
 */
package de.dradefen.audiothek.account.ams

import de.dradefen.digitaleprodukte.auth.model.RedirectType
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.lifecycle.viewModelScope
import unnamed.AmsRequestState.LoggedIn as LoggedInState
import unnamed.AmsRequestState.TokensChanged as TokensChangedState
import unnamed.AppLoggers as logger
import unnamed.AmsWebNavigator.OpenUrl
import unnamed.debug
import unnamed.urlRedirectDecoding

internal class AmsUrlOverrideHandler(private val receiver: AmsViewModel) : (String) -> Boolean {
    /**
     * Intercepts user navigation to external pages and launches them in external browser.
     *
     * Returns false if the url is trusted and loads in AmsWebView, else true
     */
        override fun invoke(urlString: String): Boolean {
            logger.debug("shouldOverrideUrlLoading: $urlString")
            // Only an exact match counts: a trailing path or query misses here and falls through
            // to the trusted-prefix check.
            if (urlString == "${receiver.baseUrl}www.ardsounds.de/") receiver.webView.onBackPressed()
            else {
                //Trusted urls should stay in webview
                if (receiver.trustedUrls?.any { urlString.startsWith(it) } == false) {
                    // Reached only when a trusted list exists and none of its entries prefixes the
                    // URL. With a null list, the comparison with false fails, so the web view
                    // loads the URL.
                    when {
                        urlString.startsWith("https://www.ardsounds.de/")
                            || urlString.startsWith("de.dradefen.audiothek://oauth2redirect") -> {
                                // Each parameter is decoded on its own, and any missing one leads
                                // to back navigation instead of a state change.
                                val idToken = urlString.urlRedirectDecoding("idToken")
                                val refreshToken = urlString.urlRedirectDecoding("refreshToken")
                                val refreshUrl = urlString.urlRedirectDecoding("refreshUrl")
                                //redirect without all token params: navigate back
                                if (idToken == null || refreshToken == null || refreshUrl == null) receiver.webView.onBackPressed()
                                else {
                                    //parameters after '#' are read as query parameters
                                    val type =
                                        Uri.parse(urlString.replace("#", "?")).getQueryParameter("type")
                                    // The type is matched by its value field. For example,
                                    // "...#type=x" becomes "...?type=x" so Uri can read it, and an
                                    // unmatched type gives null.
                                    when (RedirectType.entries.find { it.value == type }) {
                                        RedirectType.TOKENS_CHANGED -> {
                                            // The state is set at once, before the launched
                                            // coroutine runs, so observers see TokensChanged
                                            // before the session is updated.
                                            receiver.mutableState.value = TokensChangedState
                                            receiver.viewModelScope.launch { receiver.onTokensChanged(idToken, refreshToken, refreshUrl) }
                                        }
                                        RedirectType.LOGGED_IN -> {
                                            // Set before onLoggedIn runs, which later leaves the
                                            // page through back navigation.
                                            receiver.mutableState.value = LoggedInState
                                            receiver.viewModelScope.launch { receiver.onLoggedIn(idToken, refreshToken, refreshUrl) }
                                        }
                                        //unknown redirect type: not loaded in webview
                                        null -> Unit
                                    }
                                }
                            }
                        else -> {
                            //open in external application
                            receiver.webView.openDeeplink(OpenUrl(urlString))
                        }
                    }
                } else return false
            }
            // Every path except the trusted one ends here, including unknown redirect types, so
            // the web view never loads those URLs itself.
            return true
        }
}
