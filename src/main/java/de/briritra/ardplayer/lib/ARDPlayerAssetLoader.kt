package de.briritra.ardplayer.lib

import androidx.webkit.WebViewAssetLoader.PathHandler

/**
 * Loads the player page's assets for the web view when an app configures one in PlayerDefaults:
 * a request to https://appassets.androidplatform.net/PREFIX/rest goes to the interceptor of
 * "/PREFIX/" in assets, which gets the path after the prefix.
 */
class ARDPlayerAssetLoader(val assets: Map<String, PathHandler>)
