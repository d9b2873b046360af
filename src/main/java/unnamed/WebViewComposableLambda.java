/*
 * Holds every argument of a WebViewScreen call so the composable can be called again with the same
 * inputs. invoke receives a Composer and a changed-flags Integer, ignores the Integer's value, and
 * forwards the stored arguments together with freshly computed flags.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class WebViewComposableLambda implements Function2 {
    public final StateWebViewClient client;
    public final StateChromeClient chromeClient;
    public final int flags;
    public final Modifier modifier;
    public final short defaults;
    public final WebViewStateHolder webViewState;
    public final WebViewNavigator navigator;
    public final Function1 onCreated;
    public final Function1 onDispose;
    public final boolean captureBackPresses;
    public final long backgroundColor;

    public WebViewComposableLambda(WebViewStateHolder webViewState, Modifier modifier, boolean captureBackPresses, WebViewNavigator navigator, Function1 onCreated, Function1 onDispose, StateWebViewClient client, StateChromeClient chromeClient, long backgroundColor, int flags, int defaults) {
        this.webViewState = webViewState;
        this.modifier = modifier;
        this.captureBackPresses = captureBackPresses;
        this.navigator = navigator;
        this.onCreated = onCreated;
        this.onDispose = onDispose;
        this.client = client;
        this.chromeClient = chromeClient;
        this.backgroundColor = backgroundColor;
        this.flags = flags;
        // Only the low 16 bits of defaults are kept; for example, 0x10003 becomes 3.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The lowest bit is set in the stored flags before updateChangedFlags adjusts them for
        // this call. The incoming changed value is only null-checked.
        int mixBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        WebViewKt.WebViewScreen(this.webViewState, this.modifier, this.captureBackPresses, this.navigator, this.onCreated, this.onDispose, this.client, this.chromeClient, this.backgroundColor, composer, mixBits, this.defaults);
        return Unit.INSTANCE;
    }
}
