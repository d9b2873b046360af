/*
 * Effect that feeds a WebView from its holder: snapshotFlow emits state.state at first and
 * whenever it changes, and each value reaches a WebViewCollector.
 */
package de.dradefen.apps.ui.compound.common.webview

import android.webkit.WebView

import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

internal class WebViewStateEffect(
    private val state: WebViewStateHolder,
    private val wv: WebView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { state.state }.collect(WebViewCollector(wv, 0))
    }
}
