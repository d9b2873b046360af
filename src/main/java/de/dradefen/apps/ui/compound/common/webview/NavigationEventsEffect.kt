package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView

import kotlinx.coroutines.CoroutineScope

internal class NavigationEventsEffect(
    private val navigator: WebViewNavigator,
    private val wv: WebView
) {
    /**
     * Suspends until cancelled, because handleNavigationEvents never returns normally.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        with(navigator) { wv.handleNavigationEvents() }
    }
}
