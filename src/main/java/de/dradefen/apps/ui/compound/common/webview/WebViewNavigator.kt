package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LoadUrl

class WebViewNavigator(private val scope: CoroutineScope) {
    /**
     * replay = 1 keeps the latest request, so a WebView that starts collecting later still loads
     * it.
     */
    val navigationEvents: MutableSharedFlow<LoadUrl> = MutableSharedFlow(replay = 1)

    val canGoBack: MutableState<Boolean> = mutableStateOf(false)

    val canGoForward: MutableState<Boolean> = mutableStateOf(false)

    fun loadUrl(url: String, additionalHttpHeaders: Map<String, String> = emptyMap()) {
        // Launched so callers need not suspend, since emit can wait on a slow collector.
        scope.launch { navigationEvents.emit(LoadUrl(additionalHttpHeaders, url)) }
    }

    // Collects navigation events on the main thread; never returns normally.
    internal suspend fun WebView.handleNavigationEvents(): Nothing = withContext(Dispatchers.Main) {
        navigationEvents.collect(WebViewCollector(this@handleNavigationEvents, 1))
    }
}

/**
 * The composition's web view navigator (split out of the merged MiscUtils): the coroutine scope is remembered once,
 * and the navigator is rebuilt only if that scope instance changes.
 */
@Composable
fun rememberWebViewNavigator(): WebViewNavigator {
    val scope = rememberCoroutineScope()
    return remember(scope) { WebViewNavigator(scope) }
}
