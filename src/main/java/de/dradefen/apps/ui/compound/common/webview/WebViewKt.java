/*
 * Hosts an Android WebView in Compose. WebViewScreen resolves its defaulted arguments: a
 * remembered navigator, a no-op onDispose, a remembered StateChromeClient and the background color
 * token. It then lays out a BoxWithConstraints whose content is WebViewContentLambda.
 * WebViewOverlay wires the back key to WebView.goBack and starts effects keyed on the WebView for
 * navigation and state. It points the clients at the current state and navigator, and creates the
 * view through AndroidView with a remembered factory and release callback. Both register a restart
 * lambda so Compose can run them again.
 */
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
import unnamed.DesignTokenResolver;
import unnamed.ColorTokens;
import unnamed.StateChromeClient;
import unnamed.StateWebViewClient;

public abstract class WebViewKt {
    /**
     * i packs three change bits per parameter after bit 0: state at bit 1, modifier 4, captureBackPresses 7,
     * navigator 10, onCreated 13, onDispose 16, client 19, chromeClient 22, backgroundColor 25. i2 flags
     * defaulted parameters: 8 is navigator, 32 is onDispose, 128 is chromeClient.
     */
    public static final void WebViewScreen(WebViewStateHolder state, Modifier modifier, boolean captureBackPresses, WebViewNavigator webViewNavigator, Function1 onCreated, Function1 onDispose, StateWebViewClient client, StateChromeClient chromeClient, long backgroundColor, Composer composer, int i, int i2) {
        // Starts as the passed chromeClient and is replaced by a remembered StateChromeClient when
        // i2 bit 128 marks it as defaulted.
        StateChromeClient resolvedChromeClient = chromeClient;
        composer.startRestartGroup(-640301527);
        int i3;
        // A slot of 0 means the caller did not know; the composer is then asked, and 4 marks
        // changed while 2 marks unchanged. For example, i = 0 and state changed gives i3 = 4.
        if ((i & 6) == 0) {
            i3 = (composer.changed(state) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // 384 is 3 << 7, which fills captureBackPresses's slot, so captureBackPresses is never compared.
        int i4 = ((i & 48) == 0 ? i3 | (composer.changed(modifier) ? 32 : 16) : i3) | 384;
        WebViewNavigator webViewNavigatorRememberWebViewState;
        if ((i & 3072) == 0) {
            int i5;
            // A defaulted navigator reads as unchanged (1024) without asking the composer, because
            // the default path replaces it anyway.
            if ((i2 & 8) == 0) {
                webViewNavigatorRememberWebViewState = webViewNavigator;
                if (composer.changed(webViewNavigator)) {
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
            // Lambdas are compared by instance, so a new onCreated object counts as changed even
            // if it does the same thing.
            i4 |= composer.changedInstance(onCreated) ? 16384 : 8192;
        }
        // Set when the last callback was left at its default.
        int defaultCallback = i2 & 32;
        Function1 resolvedOnDispose;
        if (defaultCallback != 0) {
            // 196608 is 3 << 16 and fills onDispose's slot, so the default callback is never
            // compared.
            i4 |= 196608;
            resolvedOnDispose = onDispose;
        } else if ((196608 & i) == 0) {
            resolvedOnDispose = onDispose;
            i4 |= composer.changedInstance(onDispose) ? 131072 : 65536;
        } else {
            resolvedOnDispose = onDispose;
        }
        if ((1572864 & i) == 0) {
            // Bit 21 is the third bit of client's slot and picks changedInstance over changed;
            // 1048576 is 2 << 19 for changed and 524288 is 1 << 19 for unchanged.
            i4 |= ((2097152 & i) == 0 ? composer.changed(client) : composer.changedInstance(client)) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            // A defaulted chromeClient always reads as unchanged (4194304), since the value it
            // would be compared with is about to be replaced.
            i4 |= (i2 & 128) == 0 && ((16777216 & i) == 0 ? composer.changed(chromeClient) : composer.changedInstance(chromeClient)) ? 8388608 : 4194304;
        }
        // backgroundColor is never compared: if its slot is unknown it is set to 1 << 25, meaning
        // unchanged.
        int i10 = ((100663296 & i) == 0 ? i4 | 33554432 : i4) | 805306368;
        // 306783379 holds bit 0 and the low bit of every slot, and 306783378 is the same without
        // bit 0. The first argument is false only when each slot reads unchanged (1) or static (3)
        // and bit 0 is clear, which is the only case where the body may be skipped.
        if (composer.shouldExecute((306783379 & i10) != 306783378, i10 & 1)) {
            composer.startDefaults();
            int i6;
            // When bit 0 is set and composer.getDefaultsInvalid() is false, earlier defaults stand and only their slot
            // bits are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 is ~(7 << 10) and clears the navigator's slot, because the bits the
                    // caller gave no longer describe the navigator in use.
                    i10 &= -7169;
                }
                // -29360129 clears chromeClient's slot (7 << 22), and -234881025 clears backgroundColor's slot
                // (7 << 25).
                i6 = ((i2 & 128) != 0 ? i10 & -29360129 : i10) & -234881025;
            } else {
                if ((i2 & 8) != 0) {
                    // The navigator comes from rememberWebViewNavigator, so it stays the same
                    // instance across recompositions.
                    webViewNavigatorRememberWebViewState = WebViewNavigatorKt.rememberWebViewNavigator(composer, 0);
                    i10 &= -7169;
                }
                Object composerEmpty = Composer.Companion.getEmpty();
                if (defaultCallback != 0) {
                    // The no-op is stored the first time and reused afterwards, so onDispose keeps
                    // one instance across recompositions.
                    Object rememberedOnDispose = composer.rememberedValue();
                    if (rememberedOnDispose == composerEmpty) {
                        rememberedOnDispose = (Function1) webView -> Unit.INSTANCE;
                        composer.updateRememberedValue(rememberedOnDispose);
                    }
                    resolvedOnDispose = (Function1) rememberedOnDispose;
                }
                if ((i2 & 128) != 0) {
                    // The default chromeClient is kept in the slot table, so one StateChromeClient
                    // instance survives recompositions.
                    Object rememberedChromeClient = composer.rememberedValue();
                    if (rememberedChromeClient == composerEmpty) {
                        rememberedChromeClient = new StateChromeClient();
                        composer.updateRememberedValue(rememberedChromeClient);
                    }
                    resolvedChromeClient = (StateChromeClient) rememberedChromeClient;
                    i10 &= -29360129;
                }
                // On this path the passed backgroundColor and captureBackPresses are always replaced: backgroundColor by the color token and captureBackPresses
                // by true.
                backgroundColor = ((ColorTokens) composer.consume(DesignTokenResolver.colorKey)).background;
                i6 = i10 & -234881025;
                captureBackPresses = true;
            }
            composer.endDefaults();
            // The content lambda is remembered under key 61066131 and captures the resolved
            // arguments. (i6 >> 3 & 14) moves modifier's slot bits from 4–6 down to 1–3, which is
            // where BoxWithConstraints expects its first parameter.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.rememberComposableLambda(61066131, true, new WebViewContentLambda(state, captureBackPresses, webViewNavigatorRememberWebViewState, onCreated, resolvedOnDispose, client, resolvedChromeClient, backgroundColor), composer, 54), composer, (i6 >> 3 & 14) | 3072, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterV = composer.endRestartGroup();
        if (scopeUpdaterV != null) {
            // The restart lambda captures the resolved values together with the original i and i2.
            scopeUpdaterV.updateScope(new WebViewComposableLambda(state, modifier, captureBackPresses, webViewNavigatorRememberWebViewState, onCreated, resolvedOnDispose, client, resolvedChromeClient, backgroundColor, i, i2));
        }
    }

    /**
     * Change bits are taken from composer for every argument on top of i. The slots here are state 1,
     * layoutParams 4, captureBackPresses 10, navigator 13, onCreated 16, onDispose 19, client 22, chromeClient 25
     * and backgroundColor 28.
     */
    public static final void WebViewOverlay(WebViewStateHolder state, FrameLayout.LayoutParams layoutParams, boolean captureBackPresses, WebViewNavigator webViewNavigator, Function1 onCreated, Function1 onDispose, StateWebViewClient client, StateChromeClient chromeClient, long backgroundColor, Composer composer, int i) {
        composer.startRestartGroup(-774030213);
        // Every slot is recomputed from the composer and ORed onto i, so the caller's bits only
        // add to the result. For example, a changed navigator adds 16384 (2 << 13) and an
        // unchanged one adds 8192.
        int i3 = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(layoutParams) ? 32 : 16) | (composer.changed(captureBackPresses) ? 2048 : 1024) | (composer.changed(webViewNavigator) ? 16384 : 8192) | (composer.changedInstance(onCreated) ? 131072 : 65536) | (composer.changedInstance(onDispose) ? 1048576 : 524288) | (composer.changedInstance(client) ? 8388608 : 4194304) | (composer.changedInstance(chromeClient) ? 67108864 : 33554432) | (composer.changed(backgroundColor) ? 536870912 : 268435456);
        // An extra null argument, compared by instance, also takes part in the skip check and the
        // factory key.
        int nullChanged = composer.changedInstance(null) ? 4 : 2;
        // Same skip rule as WebViewScreen, with the extra null slot also required to read
        // unchanged.
        if (composer.shouldExecute((i3 & 306783379) != 306783378 || (nullChanged & 3) != 2, i3 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Read on every run; the WebView may still be null, which the branch below handles.
            WebView webview = state.getWebView().getValue();
            // Back handling is enabled only when captureBackPresses is true and the navigator can go back.
            boolean backEnabled = captureBackPresses && webViewNavigator.getCanGoBack().getValue();
            boolean webViewChanged = composer.changedInstance(webview);
            Object onBack = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Rebuilding the callback when the WebView instance changes keeps goBack aimed at the
            // current view.
            if (webViewChanged || onBack == composerEmpty) {
                onBack = (Function0) () -> {
                    webview.goBack();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(backEnabled, (Function0) onBack, composer, 0, 0);
            // With no WebView yet, an empty replace group keeps the group structure the same and
            // no effects are started.
            if (webview == null) {
                composer.startReplaceGroup(546099342);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(546099343);
                // The navigator counts as changed when its slot (mask 57344) reads 16384. It also
                // counts as changed when the slot is unknown and composer.changed reports a change.
                boolean navigatorChanged = (57344 & i3 ^ 24576) > 16384 && composer.changed(webViewNavigator) || (i3 & 24576) == 16384;
                boolean navigationInputsChanged = composer.changedInstance(webview) | navigatorChanged;
                Object navigationEffect = composer.rememberedValue();
                if (navigationInputsChanged || navigationEffect == composerEmpty) {
                    navigationEffect = new NavigationEventsEffect(webViewNavigator, webview);
                    composer.updateRememberedValue(navigationEffect);
                }
                // LaunchedEffect restarts whenever the WebView or the navigator key changes.
                EffectsKt.LaunchedEffect(webview, webViewNavigator, (Function2) navigationEffect, composer, 0);
                // The state slot reads 4 when the caller reported state as changed.
                boolean stateChanged = (i3 & 14) == 4;
                boolean stateInputsChanged = composer.changedInstance(webview) | stateChanged;
                Object stateEffect = composer.rememberedValue();
                if (stateInputsChanged || stateEffect == composerEmpty) {
                    stateEffect = new WebViewStateEffect(state, webview);
                    composer.updateRememberedValue(stateEffect);
                }
                // Restarts when the WebView or state changes, so the state effect always follows
                // the live view.
                EffectsKt.LaunchedEffect(webview, state, (Function2) stateEffect, composer, 0);
                composer.endReplaceGroup();
            }
            // Point the clients at the current state and navigator.
            client.state = state;
            client.navigator = webViewNavigator;
            chromeClient.state = state;
            // The factory is rebuilt if backgroundColor, onCreated, layoutParams, state, chromeClient or client
            // changes. Otherwise the remembered one is reused.
            boolean factoryInputsChanged = (nullChanged & 14) == 4
                    | ((1879048192 & i3 ^ 805306368) > 536870912 && composer.changed(backgroundColor) || (i3 & 805306368) == 536870912)
                    | (458752 & i3) == 131072 | composer.changedInstance(layoutParams) | (i3 & 14) == 4
                    | ((234881024 & i3 ^ 100663296) > 67108864 && composer.changedInstance(chromeClient) || (i3 & 100663296) == 67108864)
                    | ((29360128 & i3 ^ 12582912) > 8388608 && composer.changedInstance(client) || (i3 & 12582912) == 8388608);
            Object factory = composer.rememberedValue();
            if (factoryInputsChanged || factory == composerEmpty) {
                // The factory captures every input that affects how the WebView is created, and
                // AndroidView calls it to build the view.
                WebViewFactory wrapperLambda = new WebViewFactory(backgroundColor, onCreated, layoutParams, state, chromeClient, client);
                composer.updateRememberedValue(wrapperLambda);
                factory = wrapperLambda;
            }
            Function1 wrapper = (Function1) factory;
            // 3670016 is onDispose's slot (7 << 19). The callback is rebuilt only when that slot
            // reads 1048576, meaning changed.
            boolean releaseChanged = (3670016 & i3) == 1048576;
            Object onRelease = composer.rememberedValue();
            if (releaseChanged || onRelease == composerEmpty) {
                // Forwards to the onDispose captured when this callback was built, which is why a
                // changed onDispose forces a rebuild.
                onRelease = (Function1) webView -> onDispose.invoke(webView);
                composer.updateRememberedValue(onRelease);
            }
            // AndroidView calls onRelease when the view leaves the composition.
            AndroidView_androidKt.AndroidView(wrapper, Modifier.Companion, null, (Function1) onRelease, null, composer, 48, 20);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterV = composer.endRestartGroup();
        if (scopeUpdaterV != null) {
            scopeUpdaterV.updateScope((c, x) -> {
                // Setting bit 0 makes the rerun take the branch that keeps earlier defaults,
                // unless the composer reports the defaults as invalid.
                WebViewOverlay(state, layoutParams, captureBackPresses, webViewNavigator, onCreated, onDispose, client, chromeClient, backgroundColor, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
