/*
 * Effect that lets the navigator drive one WebView, suspending in its main-thread event
 * collection, which never returns normally.
 */
package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView

import kotlinx.coroutines.CoroutineScope

internal class NavigationEventsEffect(
    private val navigator: WebViewNavigator,
    private val wv: WebView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(navigator) { wv.handleNavigationEvents() }
    }
}
