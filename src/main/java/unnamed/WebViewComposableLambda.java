package unnamed;

import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class WebViewComposableLambda implements Function2 {
    public final WebViewColors colors;
    public final ContentPaddingValues contentPadding;
    public final int flags;
    public final Modifier modifier;
    public final short retryCount;
    public final WebViewState webViewState;
    public final WebViewNavigator webViewClient;
    public final Function1 onPageStarted;
    public final Function1 onPageFinished;
    public final boolean allowsBackForward;
    public final long timeoutMillis;

    public WebViewComposableLambda(WebViewState webViewState, Modifier modifier, boolean allowsBackForward, WebViewNavigator webViewClient, Function1 onPageStarted, Function1 onPageFinished, WebViewColors colors, ContentPaddingValues contentPadding, long timeoutMillis, int flags, int retryCount) {
        this.webViewState = webViewState;
        this.modifier = modifier;
        this.allowsBackForward = allowsBackForward;
        this.webViewClient = webViewClient;
        this.onPageStarted = onPageStarted;
        this.onPageFinished = onPageFinished;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
        this.retryCount = (short) retryCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int mixBits = AppUtils.mixBits(this.flags | 1);
        WebViewKt.WebViewScreen(this.webViewState, this.modifier, this.allowsBackForward, this.webViewClient, this.onPageStarted, this.onPageFinished, this.colors, this.contentPadding, this.timeoutMillis, composer, mixBits, this.retryCount);
        return Unit.INSTANCE;
    }
}
