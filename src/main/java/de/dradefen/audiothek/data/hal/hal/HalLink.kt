/*
 * Normalises HAL href values into URL strings, keeping an href that already parses as a URL and
 * converts to a URI and otherwise merging it onto the base URL.
 */
package de.dradefen.audiothek.data.hal.hal

import java.net.MalformedURLException
import java.net.URL

class HalLink {
    companion object {
        private fun getMergedHref(baseUrl: String, href: String?): String {
            return try {
                URL(URL(baseUrl), href).toExternalForm()
            } catch (e: MalformedURLException) {
                // If the base or merged URL is malformed, the raw href is returned instead, or an
                // empty string when it is null.
                href ?: ""
            }
        }

        private fun isValidUrlLink(link: String?): Boolean {
            return try {
                URL(link).toURI()
                true
            } catch (exception: Exception) {
                false
            }
        }

        // Relative links are resolved against the base URL when one is given
        fun solveHref(baseUrl: String?, href: String?): String {
            return if (!isValidUrlLink(href) && baseUrl != null) {
                getMergedHref(baseUrl, href)
            } else {
                href ?: ""
            }
        }
    }
}
