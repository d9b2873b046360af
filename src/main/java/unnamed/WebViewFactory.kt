package unnamed

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder

/**
 * Creates the web view composable's web view (WebViewKt.WebViewOverlay hosts it): [onCreated] sets it up, then it
 * takes the [layoutParams], the clients and the [backgroundColor] (a packed Compose colour), and [state] holds it.
 */
class WebViewFactory(
    private val backgroundColor: Long,
    private val onCreated: (WebView) -> Unit,
    private val layoutParams: FrameLayout.LayoutParams,
    private val state: WebViewStateHolder,
    private val chromeClient: StateChromeClient,
    private val client: StateWebViewClient,
) : (Context) -> WebView {
    override fun invoke(context: Context) = WebView(context).apply {
        onCreated(this)
        layoutParams = this@WebViewFactory.layoutParams
        webChromeClient = chromeClient
        webViewClient = client
        setBackgroundColor(Color(backgroundColor.toULong()).toArgb())
    }.also { state.webView.value = it }
}

/**
 * The web view composable's content in its constraints box (WebViewKt.WebViewScreen): the web view fills a fixed
 * width or height and wraps its content otherwise (WebViewOverlay).
 */
class WebViewContentLambda(
    private val state: WebViewStateHolder,
    private val captureBackPresses: Boolean,
    private val navigator: de.dradefen.apps.ui.compound.common.webview.WebViewNavigator,
    private val onCreated: (WebView) -> Unit,
    private val onDispose: (WebView) -> Unit,
    private val client: StateWebViewClient,
    private val chromeClient: StateChromeClient,
    private val backgroundColor: Long,
) : Function3<androidx.compose.foundation.layout.BoxWithConstraintsScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        val width = if (scope.constraints.hasFixedWidth) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        val height = if (scope.constraints.hasFixedHeight) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
        de.dradefen.apps.ui.compound.common.webview.WebViewKt.WebViewOverlay(state, FrameLayout.LayoutParams(width, height), captureBackPresses, navigator,
            onCreated, onDispose, client, chromeClient, backgroundColor, composer, 0)
    }
}
