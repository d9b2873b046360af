package de.dradefen.apps.ui.compound.common.webview;

import androidx.compose.runtime.EffectsKt;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import unnamed.WebViewContentLambda;
import unnamed.WebViewComposableLambda;
import unnamed.WebViewFactory;
import unnamed.DesignTokens3;
import unnamed.ColorTokens;
import unnamed.StateChromeClient;
import unnamed.StateWebViewClient;

public abstract class WebViewKt {
    /**
     * i packs three change bits per parameter after bit 0: state at bit 1, modifier 4, z 7,
     * navigator 10, function1 13, function12 16, client 19, chromeClient 22, j 25. i2 flags
     * defaulted parameters: 8 is navigator, 32 is function12, 128 is chromeClient.
     */
    public static final void WebViewScreen(WebViewStateHolder state, Modifier modifier2, boolean z, WebViewNavigator webViewNavigator, Function1 function1, Function1 function12, StateWebViewClient client, StateChromeClient chromeClient, long j, Composer composer, int i, int i2) {
        StateChromeClient chromeClient2 = chromeClient;
        Composer c10 = (Composer) composer;
        c10.startRestartGroup(-640301527);
        int i3;
        if ((i & 6) == 0) {
            i3 = (c10.changed(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // 384 is 3 << 7, which fills z's slot, so z is never compared.
        int i4 = ((i & 48) == 0 ? i3 | (c10.changed(modifier2) ? 32 : 16) : i3) | 384;
        WebViewNavigator webViewNavigatorRememberWebViewState;
        if ((i & 3072) == 0) {
            int i5;
            if ((i2 & 8) == 0) {
                webViewNavigatorRememberWebViewState = webViewNavigator;
                if (c10.changed(webViewNavigator)) {
                    i5 = 2048;
                } else {
                    i5 = 1024;
                }
            } else {
                webViewNavigatorRememberWebViewState = webViewNavigator;
                i5 = 1024;
            }
            i4 |= i5;
        } else {
            webViewNavigatorRememberWebViewState = webViewNavigator;
        }
        if ((i & 24576) == 0) {
            i4 |= c10.changedInstance(function1) ? 16384 : 8192;
        }
        // Set when the last callback was left at its default.
        int defaultCallback = i2 & 32;
        Function1 function13;
        if (defaultCallback != 0) {
            i4 |= 196608;
            function13 = function12;
        } else if ((196608 & i) == 0) {
            function13 = function12;
            i4 |= c10.changedInstance(function12) ? 131072 : 65536;
        } else {
            function13 = function12;
        }
        if ((1572864 & i) == 0) {
            i4 |= ((2097152 & i) == 0 ? c10.changed(client) : c10.changedInstance(client)) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i4 |= (i2 & 128) == 0 && ((16777216 & i) == 0 ? c10.changed(chromeClient) : c10.changedInstance(chromeClient)) ? 8388608 : 4194304;
        }
        int i10 = ((100663296 & i) == 0 ? i4 | 33554432 : i4) | 805306368;
        // 306783379 is bit 0 plus the low bit of every slot, and 306783378 is the same without bit
        // 0. Equality means no forced run and every slot reads unchanged, so the body can be
        // skipped.
        if (c10.shouldExecute((306783379 & i10) != 306783378, i10 & 1)) {
            c10.startDefaults();
            int i6;
            // When bit 0 is set and c10.B() is false, earlier defaults stand and only their slot
            // bits are cleared.
            if ((i & 1) != 0 && !c10.getDefaultsInvalid()) {
                c10.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 is ~(7 << 10), which clears navigator's slot.
                    i10 &= -7169;
                }
                // -29360129 clears chromeClient's slot (7 << 22), and -234881025 clears j's slot
                // (7 << 25).
                i6 = ((i2 & 128) != 0 ? i10 & -29360129 : i10) & -234881025;
            } else {
                if ((i2 & 8) != 0) {
                    webViewNavigatorRememberWebViewState = WebViewNavigatorKt.rememberWebViewNavigator(c10, 0);
                    i10 &= -7169;
                }
                Object composerEmpty = Composer.Companion.getEmpty();
                if (defaultCallback != 0) {
                    // Remembered, so the default callback keeps one instance across
                    // recompositions.
                    Object zN = c10.rememberedValue();
                    if (zN == composerEmpty) {
                        zN = (Function1) webView -> Unit.INSTANCE;
                        c10.updateRememberedValue(zN);
                    }
                    function13 = (Function1) zN;
                }
                if ((i2 & 128) != 0) {
                    Object zN = c10.rememberedValue();
                    if (zN == composerEmpty) {
                        zN = new StateChromeClient();
                        c10.updateRememberedValue(zN);
                    }
                    chromeClient2 = (StateChromeClient) zN;
                    i10 &= -29360129;
                }
                // On this path the passed j and z are always replaced: j by the color token and z
                // by true.
                j = ((ColorTokens) c10.consume(DesignTokens3.colorKey)).background;
                i6 = i10 & -234881025;
                z = true;
            }
            c10.endDefaults();
            // i6 >> 3 & 14 moves modifier's slot (bits 4–6) into SectionContent's first-argument
            // slot.
            BoxWithConstraintsKt.BoxWithConstraints(modifier2, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(61066131, true, new WebViewContentLambda(state, z, webViewNavigatorRememberWebViewState, function1, function13, client, chromeClient2, j), c10, 54), c10, (i6 >> 3 & 14) | 3072, 6);
        } else {
            c10.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterV = c10.endRestartGroup();
        if (scopeUpdaterV != null) {
            // Recomposition re-invokes this with the original i and i2, so defaults are resolved
            // again.
            scopeUpdaterV.updateScope(new WebViewComposableLambda(state, modifier2, z, webViewNavigatorRememberWebViewState, function1, function13, client, chromeClient2, j, i, i2));
        }
    }

    /**
     * Change bits are taken from c10 for every argument on top of i. The slots here are state 1,
     * layoutParams 4, z 10, navigator 13, function1 16, function12 19, client 22, chromeClient 25
     * and j 28.
     */
    public static final void WebViewOverlay(WebViewStateHolder state, FrameLayout.LayoutParams layoutParams, boolean z, WebViewNavigator webViewNavigator, Function1 function1, Function1 function12, StateWebViewClient client, StateChromeClient chromeClient, long j, Composer composer, int i) {
        Composer c10 = (Composer) composer;
        c10.startRestartGroup(-774030213);
        int i3 = i | (c10.changed(state) ? 4 : 2) | (c10.changedInstance(layoutParams) ? 32 : 16) | (c10.changed(z) ? 2048 : 1024) | (c10.changed(webViewNavigator) ? 16384 : 8192) | (c10.changedInstance(function1) ? 131072 : 65536) | (c10.changedInstance(function12) ? 1048576 : 524288) | (c10.changedInstance(client) ? 8388608 : 4194304) | (c10.changedInstance(chromeClient) ? 67108864 : 33554432) | (c10.changed(j) ? 536870912 : 268435456);
        int nullChanged = c10.changedInstance(null) ? 4 : 2;
        // Besides the usual slot check, the body also runs when the tracked null reads as changed.
        if (c10.shouldExecute((i3 & 306783379) != 306783378 || (nullChanged & 3) != 2, i3 & 1)) {
            c10.startDefaults();
            if ((i & 1) != 0 && !c10.getDefaultsInvalid()) {
                c10.skipToGroupEnd();
            }
            c10.endDefaults();
            WebView webview = state.getWebView().getValue();
            // Back handling is enabled only when z is true and the navigator can go back.
            boolean z3 = z && webViewNavigator.getCanGoBack().getValue();
            boolean webViewChanged = c10.changedInstance(webview);
            Object zN = c10.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Rebuilt whenever the WebView instance changes, so HandleBack always gets the current
            // view.
            if (webViewChanged || zN == composerEmpty) {
                zN = (Function0) () -> {
                    webview.goBack();
                    return Unit.INSTANCE;
                };
                c10.updateRememberedValue(zN);
            }
            BackHandlerKt.BackHandler(z3, (Function0) zN, c10, 0, 0);
            // With no WebView yet, an empty group under its own key keeps the group structure
            // stable. Both effects below need a non-null view.
            if (webview == null) {
                c10.startReplaceGroup(546099342);
                c10.endReplaceGroup();
            } else {
                c10.startReplaceGroup(546099343);
                // The navigator counts as changed when its slot (mask 57344) reads 16384. It also
                // counts as changed when the slot is unknown and c10.h reports a change.
                boolean zB = (57344 & i3 ^ 24576) > 16384 && c10.changed(webViewNavigator) || (i3 & 24576) == 16384;
                boolean zJ = c10.changedInstance(webview) | zB;
                Object zN2 = c10.rememberedValue();
                if (zJ || zN2 == composerEmpty) {
                    zN2 = new NavigationEventsEffect(webViewNavigator, webview);
                    c10.updateRememberedValue(zN2);
                }
                EffectsKt.LaunchedEffect(webview, webViewNavigator, (Function2) zN2, c10, 0);
                boolean stateChanged = (i3 & 14) == 4;
                boolean z4 = c10.changedInstance(webview) | stateChanged;
                Object zN3 = c10.rememberedValue();
                if (z4 || zN3 == composerEmpty) {
                    zN3 = new WebViewStateEffect(state, webview);
                    c10.updateRememberedValue(zN3);
                }
                EffectsKt.LaunchedEffect(webview, state, (Function2) zN3, c10, 0);
                c10.endReplaceGroup();
            }
            // Point the clients at the current state and navigator.
            client.state = state;
            client.navigator = webViewNavigator;
            chromeClient.state = state;
            // The factory is rebuilt if j, function1, layoutParams, state, chromeClient or client
            // changes. Otherwise the remembered one is reused.
            boolean zI = (nullChanged & 14) == 4
                    | ((1879048192 & i3 ^ 805306368) > 536870912 && c10.changed(j) || (i3 & 805306368) == 536870912)
                    | (458752 & i3) == 131072 | c10.changedInstance(layoutParams) | (i3 & 14) == 4
                    | ((234881024 & i3 ^ 100663296) > 67108864 && c10.changedInstance(chromeClient) || (i3 & 100663296) == 67108864)
                    | ((29360128 & i3 ^ 12582912) > 8388608 && c10.changedInstance(client) || (i3 & 12582912) == 8388608);
            Object zN4 = c10.rememberedValue();
            if (zI || zN4 == composerEmpty) {
                WebViewFactory wrapperLambda = new WebViewFactory(j, function1, layoutParams, state, chromeClient, client);
                c10.updateRememberedValue(wrapperLambda);
                zN4 = wrapperLambda;
            }
            Function1 wrapper = (Function1) zN4;
            // 3670016 is function12's slot (7 << 19). The callback is rebuilt only when that slot
            // reads 1048576, meaning changed.
            boolean releaseChanged = (3670016 & i3) == 1048576;
            Object zN5 = c10.rememberedValue();
            if (releaseChanged || zN5 == composerEmpty) {
                zN5 = (Function1) webView -> function12.invoke(webView);
                c10.updateRememberedValue(zN5);
            }
            AndroidView_androidKt.AndroidView(wrapper, Modifier.Companion, null, (Function1) zN5, null, c10, 48, 20);
        } else {
            c10.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterV = c10.endRestartGroup();
        if (scopeUpdaterV != null) {
            // This is the same restart hook as in WebViewScreen and carries the original mask.
            scopeUpdaterV.updateScope((c, x) -> {
                WebViewOverlay(state, layoutParams, z, webViewNavigator, function1, function12, client, chromeClient, j, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
