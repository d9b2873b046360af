/*
 * Reports the WebView's Chrome major version, read from the default user agent, or a fixed
 * fallback string.
 */
package de.dradefen.audiothek.settings

import android.webkit.WebSettings
import kotlin.text.Regex
import unnamed.AppInfoServices

class WebViewVersionLookup(private val container: AppInfoServices) {
    suspend operator fun invoke(): String {
        // Any exception from reading the user agent gives the same fallback as a failed match.
        return try {
            val userAgent = WebSettings.getDefaultUserAgent(container.context)
            val chromePattern = Regex("Chrome/(\\d+)")
            val matchResult = chromePattern.find(userAgent)
            // For example, "Chrome/120.0.6099" yields 120; a missing match leaves it null.
            val versionMajor = matchResult?.groupValues?.getOrNull(1)?.toIntOrNull()
            if (versionMajor != null) "Chrome $versionMajor" else "Unbekannt"
        } catch (e: Exception) {
            "Unbekannt"
        }
    }
}
