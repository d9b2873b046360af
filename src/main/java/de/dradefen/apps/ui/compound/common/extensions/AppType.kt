/*
 * Lists three messaging apps, each pairing a URL prefix with the Android package name the app is
 * installed under.
 */
package de.dradefen.apps.ui.compound.common.extensions

enum class AppType(val url: String, val packageName: String) {
    WHATSAPP(url = "https://api.whatsapp.com/send?phone=", packageName = "com.whatsapp"),
    TELEGRAM(url = "tg://resolve?phone=", packageName = "org.telegram.messenger"),
    SIGNAL(url = "sgnl://signal.me/#p/", packageName = "org.thoughtcrime.securesms")
}
