package de.dradefen.audiothek.account.ams;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigatorKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewStateHolder;
import unnamed.SdkFlagLambda;
import unnamed.StateCheckLambda;
import unnamed.StateForwardLambda;
import unnamed.StateLambda;
import unnamed.StateNotifyLambda;
import unnamed.WebChromeCallbacks;
import unnamed.WebViewClientCallbacks;
import unnamed.WebViewStateFactory;
import unnamed.WebViewTeardown;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;
import unnamed.AccountDefaults;
import unnamed.AmsRequestState;
import unnamed.ArdWordingResolver;
import unnamed.ConstantsHolder;
import unnamed.ErrorCause;
import unnamed.ErrorContent;
import unnamed.GenericCause;
import unnamed.NetworkCause;
import unnamed.Unreachable;
import de.dradefen.apps.ui.design.system.common.ArdWordingType;
import de.dradefen.audiothek.R;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.AppScaffold;
import unnamed.MessageEffects;
import unnamed.MessageEvent;
import unnamed.AmsWebNavigator;
import unnamed.SearchStateViews;
import unnamed.ShowContentWithHost;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class AmsScreenKt {
    /**
     * Resolves the view model from the current ViewModelStoreOwner unless the caller's value is
     * kept. It then maps the state to a one-shot message and hosts the web view content.
     */
    public static final void AmsScreen(AmsViewModel amsViewModel, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-790647159);
        // OR-ing 2 marks the parameter as unchanged. The body is then skipped only when bit 0 of i
        // is clear and the composer allows skipping.
        int dirty = i | 2;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, the passed view model is kept. Otherwise it
            // is resolved again from the store owner.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a store owner no view model can be resolved, so composition fails here.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                amsViewModel = (AmsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AmsViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            State uiState = FlowExtKt.collectAsStateWithLifecycle(amsViewModel.getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Lifecycle.Event event = Lifecycle.Event.ON_STOP;
            boolean viewModelChanged = composerImpl.changedInstance(amsViewModel);
            Object remembered = composerImpl.rememberedValue();
            // The ON_STOP action is rebuilt only for a new view model instance or on first
            // composition.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // AmsRouteAction's kind 0: the account pages are left (AccountDefaults), the account data is refreshed.
                final AmsViewModel stopped = amsViewModel;
                remembered = (Function0) () -> {
                    stopped.onWebEvent(AccountDefaults.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onStop = (Function0) remembered;
            LifecycleEffectKt.LifecycleEventEffect(event, null, onStop, composerImpl, 6, 2);
            AmsRequestState state = (AmsRequestState) uiState.getValue();
            String message = null;
            // Idle, TokensChanged and LoggedIn show no message. Each branch uses its own replace-group key.
            if (state instanceof AmsRequestState.Error) {
                composerImpl.startReplaceGroup(-1447927350);
                ArdWordingResolver wordingResolver = (ArdWordingResolver) composerImpl.consume(ConstantsHolder.codec);
                ErrorCause errorCause = ((AmsRequestState.Error) state).getCause();
                // A network cause maps to the network wording and a GenericCause to the generic one.
                if (errorCause.equals(NetworkCause.INSTANCE)) {
                    message = wordingResolver.resolve(ArdWordingType.EMPTY_STATE_NETWORK_ERROR_TEXT);
                } else if (errorCause instanceof GenericCause) {
                    message = wordingResolver.resolve(ArdWordingType.EMPTY_STATE_GENERIC_ERROR_TEXT);
                } else {
                    Unreachable.fail();
                }
                composerImpl.endReplaceGroup();
            } else if (state == AmsRequestState.ScriptError.INSTANCE) {
                composerImpl.startReplaceGroup(-1447918893);
                message = StringResources_androidKt.stringResource(R.string.webview_error_message, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1936153288);
                composerImpl.endReplaceGroup();
            }
            // Called on every composition, with null for states that have no message.
            MessageEffects.showMessage(new MessageEvent(message), composerImpl, 0);
            ShowContentWithHost.show((Function2) ComposableLambdaKt.rememberComposableLambda(-604967376, true, new AmsScreenContent(amsViewModel, uiState), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in the body can trigger a restart. Otherwise it
        // re-invokes with the same view model and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final AmsViewModel restarted = amsViewModel;
            scope.updateScope((c, x) -> {
                AmsScreen(restarted, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void AmsWebViewContent(String url, AmsRequestState state, Function1 onAuthCookie, Function1 onEvent, AmsWebNavigator navigator, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(973394801);
        // Two bits per parameter: 4/2 for url, 32/16 for state, 256/128 and 2048/1024 for the
        // callbacks, 16384/8192 for the view model's web view commands, with the higher value meaning changed.
        int dirty = i | (composerImpl.changed(url) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16) | (composerImpl.changedInstance(onAuthCookie) ? 256 : 128) | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changed(navigator) ? 16384 : 8192);
        boolean unchanged = false;
        // 0x2493 keeps bit 0 and the five change bits. 9362 is 2+16+128+1024+8192, meaning all five
        // unchanged and no forced run, the only case where skipping is allowed.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The effect keyed on the state (AmsScreen$4$1) takes the state and the local it consumes
            // (CompositionLocals.localLinkHandler, the software keyboard's controller): each new state resets the
            // keyboard (resetKeyboard). It is rebuilt when the controller or the state changes.
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean effectChanged = composerImpl.changed(keyboardController) | (dirty & 0x70) == 32;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> {
                    AmsScreenKeyboardResetKt.resetKeyboard(state, keyboardController);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(state, (Function2) effect, composerImpl, 0);
            WebViewNavigator webViewNavigator = WebViewNavigatorKt.rememberWebViewNavigator(composerImpl, 0);
            // The top bar (ScreenContentLambda 1, over the theme's content slot and a scroll behaviour) stands nowhere:
            // not shown yet (defaults bit 0x10). The content is the web view surface in the scaffold's padding.
            // While the page's script failed (the first commit's web view error state), its error content shows over the
            // page, and while its load failed, the error content of that failure; each retry loads the page again. The
            // page fades in (300 ms) only while idle, the first commit's loaded state, and out in every other state
            // (ComposeLambdaWrapper kind 0's "webAppAlpha").
            Function3<PaddingValues, Composer, Integer, Unit> body = (padding, c, changed) -> {
                State alpha = AnimateAsStateKt.animateFloatAsState(state == AmsRequestState.Idle.INSTANCE ? 1.0f : 0.0f,
                        AnimationSpecKt.tween(300, 0, EasingKt.getFastOutSlowInEasing()), 0.01f, "webAppAlpha", null, c, 3120, 20);
                AmsWebViewSurface(url, webViewNavigator, navigator, onAuthCookie, onEvent,
                        AlphaKt.alpha(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), (Float) alpha.getValue()), c, 0);
                if (state == AmsRequestState.ScriptError.INSTANCE) {
                    c.startReplaceGroup(-1269450334);
                    AmsErrorContentKt.AmsErrorContent(0, c, () -> {
                        navigator.reload();
                        return Unit.INSTANCE;
                    }, PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding));
                    c.endReplaceGroup();
                } else if (state instanceof AmsRequestState.Error) {
                    // The page's load failed (the first commit's AmsErrorState): the error content of its cause
                    // (errorView, the built errorContent) with a retry (TriCaptureLambda kind 1, standing nowhere, over the
                    // page's event handler, the web view's navigator and the page's address) that loads the page again;
                    // its start sets idle again.
                    c.startReplaceGroup(-1269464127);
                    ErrorContent.errorContent(((AmsRequestState.Error) state).getCause(), (Function0) () -> {
                        webViewNavigator.loadUrl(url, MapsKt.emptyMap());
                        return Unit.INSTANCE;
                    }, PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), c, 0);
                    c.endReplaceGroup();
                } else if (state == AmsRequestState.TokensChanged.INSTANCE || state == AmsRequestState.LoggedIn.INSTANCE) {
                    // The first commit's pending and loading states (the redirect's new tokens are stored, its login
                    // runs): a spinner over the page until the state falls back to idle.
                    c.startReplaceGroup(-1269474539);
                    SearchStateViews.LoadingIndicator(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), c, 0);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1269441145);
                    c.endReplaceGroup();
                }
                return Unit.INSTANCE;
            };
            AppScaffold.AppScaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(844476005, true, body, composerImpl, 54), composerImpl, 1597440, 62);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                AmsWebViewContent(url, state, onAuthCookie, onEvent, navigator, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Hosts the web view (WebViewKt.WebViewScreen) with remembered client, chrome, SDK-flag and teardown callbacks: the
     * page's events go to onAuthCookie, the links it follows to onEvent. The view model's web view commands
     * (commands) are carried out on its web view (AmsWebViewCommands).
     */
    public static final void AmsWebViewSurface(String url, WebViewNavigator navigator, AmsWebNavigator commands, Function1 onAuthCookie, Function1 onEvent, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-898479839);
        int dirty = i | (composerImpl.changed(url) ? 4 : 2) | (composerImpl.changed(navigator) ? 32 : 16) | (composerImpl.changedInstance(onAuthCookie) ? 256 : 128) | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192) | (composerImpl.changed(commands) ? 131072 : 65536);
        // 0x12493 adds the modifier's bits (16384/8192) and the commands' (131072/65536). 74898 is
        // 2+16+128+1024+8192+65536, meaning all six unchanged.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            WebViewStateHolder webViewState = WebViewStateFactory.rememberState(url, composerImpl, dirty & 14);
            boolean isApi31 = Build.VERSION.SDK_INT >= 31;
            // The callbacks are wrapped in updated-state holders. That lets the client and chrome
            // callbacks below, created only once, still reach the latest lambdas.
            State onAuthCookieState = SnapshotStateKt.rememberUpdatedState(onAuthCookie, composerImpl, dirty >> 6 & 14);
            int shiftedDirty = dirty >> 9;
            State onEventState = SnapshotStateKt.rememberUpdatedState(onEvent, composerImpl, shiftedDirty & 14);
            // The local that the login page consumes (CompositionLocals.localLinkHandler): the keyboard's controller.
            SoftwareKeyboardController linkHandler = (SoftwareKeyboardController) composerImpl.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Object rememberedClientCallbacks = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // No key is checked, so these objects live for the whole composition. Passing the raw
            // callbacks here would freeze the first ones.
            if (rememberedClientCallbacks == composerEmpty) {
                rememberedClientCallbacks = new WebViewClientCallbacks((Function1) new StateLambda(onEventState, (byte) 0), (Function1) new StateForwardLambda(onAuthCookieState, (byte) 1), (Function1) new StateNotifyLambda(onAuthCookieState, (byte) 0), (Function1) new StateCheckLambda(onAuthCookieState, (byte) 1));
                composerImpl.updateRememberedValue(rememberedClientCallbacks);
            }
            WebViewClientCallbacks clientCallbacks = (WebViewClientCallbacks) rememberedClientCallbacks;
            Object rememberedChromeCallbacks = composerImpl.rememberedValue();
            if (rememberedChromeCallbacks == composerEmpty) {
                rememberedChromeCallbacks = new WebChromeCallbacks((Function1) new StateLambda(onAuthCookieState, (byte) 1));
                composerImpl.updateRememberedValue(rememberedChromeCallbacks);
            }
            WebChromeCallbacks chromeCallbacks = (WebChromeCallbacks) rememberedChromeCallbacks;
            // The flag depends on SDK_INT, so the rememberedClientCallbacks lambda is rebuilt only if that flag
            // differs from the stored one.
            boolean apiChanged = composerImpl.changed(isApi31);
            Object rememberedSdkCallback = composerImpl.rememberedValue();
            if (apiChanged || rememberedSdkCallback == composerEmpty) {
                rememberedSdkCallback = new SdkFlagLambda((byte) 0, isApi31);
                composerImpl.updateRememberedValue(rememberedSdkCallback);
            }
            Function1 sdkCallback = (Function1) rememberedSdkCallback;
            boolean linkHandlerChanged = composerImpl.changed(linkHandler);
            Object rememberedTeardown = composerImpl.rememberedValue();
            if (linkHandlerChanged || rememberedTeardown == composerEmpty) {
                rememberedTeardown = new WebViewTeardown(linkHandler);
                composerImpl.updateRememberedValue(rememberedTeardown);
            }
            Function1 linkCallback = (Function1) rememberedTeardown;
            // The modifier's bits 13-15 move to bits 4-6 (dirty >> 9, mask 0x70). The navigator's
            // bits 4-6 move to bits 10-12 (dirty << 6, mask 0x1c00). This matches their second and
            // fourth positions in WebViewScreen.
            WebViewKt.WebViewScreen(webViewState, modifier, false, navigator, sdkCallback, linkCallback, clientCallbacks, chromeCallbacks, 0L, composerImpl,
                    shiftedDirty & 0x70 | dirty << 6 & 0x1c00 | 0x1200000, 772);
            AmsWebViewCommandsKt.AmsWebViewCommands(commands, webViewState, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                AmsWebViewSurface(url, navigator, commands, onAuthCookie, onEvent, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
