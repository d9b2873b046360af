/*
 * List entry holding the URL of the embedded help page.
 */
package de.dradefen.audiothek.settings

class SupportTypeWebView(
        val url: String
)
