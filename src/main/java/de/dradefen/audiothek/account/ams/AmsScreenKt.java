package de.dradefen.audiothek.account.ams;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.EffectsKt;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.compose.runtime.l;
import androidx.lifecycle.Lifecycle$Event;

import de.dradefen.apps.ui.design.system.common.ArdImageResourceType;
import de.dradefen.apps.ui.design.system.common.ArdWordingType;
import de.dradefen.audiothek.R;

import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;

import dev.chrisbanes.haze.blur.d;

import java.util.List;

import kotlin.collections.builders.ListBuilder;

import unnamed.AmsRouteAction;
import unnamed.AmsScreenRestartLambda;
import unnamed.AmsState;
import unnamed.AmsStateCompleted;
import unnamed.AmsStateError;
import unnamed.AmsStateInitial;
import unnamed.AmsStateLoading;
import unnamed.AmsStateWebViewError;
import unnamed.AppScaffold;
import unnamed.ArdWordingResolver;
import unnamed.BlurConfig;
import unnamed.BlurState;
import unnamed.BlurStates;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ComposeContentLambda3;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambdaDispatcher;
import unnamed.ComposeLambdaWrapper;
import unnamed.CompositionLocals;
import unnamed.ConstantsHolder;
import unnamed.ContentSlot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import unnamed.Encoder;
import unnamed.ErrorCause;
import unnamed.ErrorCauses;
import unnamed.ErrorContentRestartLambda;
import androidx.compose.runtime.MutableState;
import unnamed.GenericCause;
import unnamed.ImageLocals;
import unnamed.ImageResolver;
import unnamed.KotlinHelpers;
import unnamed.LinkHandler;
import unnamed.MessageEffects;
import unnamed.MessageEvent;
import unnamed.MiscUtils;
import unnamed.ObservedState;
import unnamed.PaddingModifiers;
import unnamed.PaddingValuesFactory;
import unnamed.ResourceUtils;
import unnamed.RetryButtonLambda;
import unnamed.ScreenContentLambda;
import unnamed.ScrollBehavior;
import unnamed.ScrollBehaviors;
import unnamed.SdkFlagLambda;
import unnamed.SettingsHolder;
import unnamed.StateCheckLambda;
import unnamed.StateForwardLambda;
import unnamed.StateLambda;
import unnamed.StateNotifyLambda;
import unnamed.TaggedFunction;
import unnamed.ThemeSettingHolder;
import unnamed.UiComponentBase;
import kotlin.jvm.functions.Function1;
import unnamed.Unreachable;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.WebChromeCallbacks;
import unnamed.WebContentState;
import unnamed.WebViewClientCallbacks;
import unnamed.WebViewStateFactory;
import unnamed.WordingResolver;

public abstract class AmsScreenKt {
    /**
     * Built once per class load from a list filled through the one-letter builder and shared by
     * all calls.
     */
    public static final BlurConfig defaultBlurState;

    static {
        ListBuilder builder = KotlinHelpers.newListBuilder();
        d blur = new d(builder);
        blur.a(false);
        defaultBlurState = new BlurConfig(builder.build());
    }

    /**
     * Resolves the view model from the current ViewModelStoreOwner unless the caller's value is
     * kept. It then maps the state to a one-shot message and hosts the web view content.
     */
    public static final void AmsScreen(AmsViewModel amsViewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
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
                ViewModelProvider.Factory scopeKey = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                amsViewModel = (AmsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AmsViewModel.class), owner, null, scopeKey, extras, composerImpl, 0, 0);
            }
            composerImpl.endDefaults();
            ObservedState uiState = FlowExtKt.collectAsStateWithLifecycle(amsViewModel.stateFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Lifecycle$Event event = Lifecycle$Event.ON_STOP;
            boolean viewModelChanged = composerImpl.changedInstance(amsViewModel);
            Object remembered = composerImpl.rememberedValue();
            // The ON_STOP action is rebuilt only for a new view model instance or on first
            // composition.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AmsRouteAction(amsViewModel, (byte) 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onStop = (Function0) remembered;
            String message = null;
            Encoder.lifecycleEventEffect(event, null, onStop, composerImpl, 6);
            AmsState state = (AmsState) uiState.getValue();
            // These three states show no message, so message stays null. Each branch uses its own
            // replace-group key so its slots never mix with another branch's.
            if (Intrinsics.areEqual(state, AmsStateInitial.INSTANCE) || Intrinsics.areEqual(state, AmsStateLoading.INSTANCE) || Intrinsics.areEqual(state, AmsStateCompleted.INSTANCE)) {
                composerImpl.startReplaceGroup(-1936153288);
                composerImpl.endReplaceGroup();
            } else if (state instanceof AmsStateError) {
                composerImpl.startReplaceGroup(-1447927350);
                WordingResolver wordingResolver = (WordingResolver) composerImpl.consume(ConstantsHolder.codec);
                ErrorCause errorCause = ((AmsStateError) state).cause;
                ArdWordingType type;
                // A network cause maps to the network wording and a GenericCause to the generic
                // one. No other cause is mapped.
                if (errorCause.equals(ErrorCauses.INSTANCE)) {
                    type = ArdWordingType.EMPTY_STATE_NETWORK_ERROR_TEXT;
                } else if (errorCause instanceof GenericCause) {
                    type = ArdWordingType.EMPTY_STATE_GENERIC_ERROR_TEXT;
                } else {
                    Unreachable.unreachable();
                    return;
                }
                message = ((ArdWordingResolver) wordingResolver).resolve(type);
                composerImpl.endReplaceGroup();
            } else {
                // Any state outside the handled ones throws instead of composing.
                if (!Intrinsics.areEqual(state, AmsStateWebViewError.INSTANCE)) {
                    throw ResourceUtils.noWhenBranch(composerImpl, -1447932221, false);
                }
                composerImpl.startReplaceGroup(-1447918893);
                message = StringResources_androidKt.stringResource(R.string.webview_error_message, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Called on every composition, with null for states that have no message.
            MessageEffects.showMessage(new MessageEvent(message), composerImpl, 0);
            PaddingValuesFactory.ShowContentWithHost(ComposableLambdaKt.rememberComposableLambda(-604967376, true, new ComposeLambdaDispatcher(amsViewModel, uiState, (byte) 1), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The scope is null when nothing in the body can trigger a restart. Otherwise it
        // re-invokes with the same view model and flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AmsScreenRestartLambda(amsViewModel, i, (byte) 2));
        }
    }

    public static final void AmsWebViewContent(String str, AmsState state, Function1 function1, Function1 function12, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(973394801);
        // Two bits per parameter: 4/2 for str, 32/16 for state, 256/128 and 2048/1024 for the
        // callbacks, with the higher value meaning changed.
        int dirty = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(state) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | (composerImpl.changedInstance(function12) ? 2048 : 1024);
        boolean unchanged = false;
        // 0x493 keeps bit 0 and the four change bits. 1170 is 2+16+128+1024, meaning all four
        // unchanged and no forced run, the only case where skipping is allowed.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ContentSlot contentSlot = (ContentSlot) composerImpl.consume(SettingsHolder.settings);
            ScrollBehavior scrollBehavior = ScrollBehaviors.rememberScrollBehavior(composerImpl);
            WebViewNavigator rememberWebViewState = MiscUtils.rememberWebViewState(composerImpl);
            LinkHandler linkHandler = (LinkHandler) composerImpl.consume(CompositionLocals.localLinkHandler);
            // True only when the state's two bits read 32, meaning it changed.
            boolean stateChanged = (dirty & 0x70) == 32 ? true : unchanged;
            boolean effectChanged = composerImpl.changed(linkHandler) | stateChanged;
            Object remembered = composerImpl.rememberedValue();
            // The effect body is rebuilt when the link handler or the state changes. The launch
            // below is keyed on state, so it restarts per state value.
            if (effectChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new AmsScreenKt$AmsScreen$4$1(state, linkHandler, null);
                composerImpl.updateRememberedValue(remembered);
            }
            EffectsKt.LaunchedEffect(state, (Function2) remembered, composerImpl, 0);
            AppScaffold.AppScaffold(ComposeHelpers.applyNestedScroll(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), scrollBehavior.nestedScrollConnection, null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-1447612178, true, new ScreenContentLambda(contentSlot, function1, scrollBehavior, (byte) 1), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(844476005, true, new ComposeLambdaWrapper(state, contentSlot, str, rememberWebViewState, function1, function12, (byte) 0), composerImpl, 54), composerImpl, 1597440, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda4(str, state, function1, function12, i, (byte) 1));
        }
    }

    /**
     * Hosts the web view with remembered client, chrome, SDK-flag and link callbacks.
     */
    public static final void AmsWebViewSurface(String str, WebViewNavigator navigator, Function1 onAuthCookie, Function1 onEvent, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-898479839);
        int dirty = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(navigator) ? 32 : 16) | (composerImpl.changedInstance(onAuthCookie) ? 256 : 128) | (composerImpl.changedInstance(onEvent) ? 2048 : 1024)
                | (composerImpl.changed(modifier) ? 16384 : 8192);
        // 0x2493 adds the modifier's bits (16384/8192). 9362 is 2+16+128+1024+8192, meaning all
        // five unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            WebContentState webViewState = WebViewStateFactory.rememberState(str, composerImpl);
            BlurState blurState = BlurStates.DEFAULT;
            boolean isApi31;
            if (Build.VERSION.SDK_INT >= 31) {
                isApi31 = true;
            } else {
                isApi31 = false;
            }
            // The callbacks are wrapped in updated-state holders. That lets the client and chrome
            // callbacks below, created only once, still reach the latest lambdas.
            MutableState rememberUpdatedState = l.j(onAuthCookie, composerImpl);
            int shiftedDirty = dirty >> 9;
            MutableState rememberUpdatedState2 = l.j(onEvent, composerImpl);
            LinkHandler linkHandler = (LinkHandler) composerImpl.consume(CompositionLocals.localLinkHandler);
            Object remembered = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // No key is checked, so these objects live for the whole composition. Passing the raw
            // callbacks here would freeze the first ones.
            if (remembered == composerEmpty) {
                remembered = new WebViewClientCallbacks(new StateLambda(rememberUpdatedState2, (byte) 0), new StateForwardLambda(rememberUpdatedState, (byte) 1), new StateNotifyLambda(rememberUpdatedState, (byte) 0), new StateCheckLambda(rememberUpdatedState, (byte) 1));
                composerImpl.updateRememberedValue(remembered);
            }
            WebViewClientCallbacks clientCallbacks = (WebViewClientCallbacks) remembered;
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == composerEmpty) {
                remembered2 = new WebChromeCallbacks(new StateLambda(rememberUpdatedState, (byte) 1));
                composerImpl.updateRememberedValue(remembered2);
            }
            WebChromeCallbacks chromeCallbacks = (WebChromeCallbacks) remembered2;
            // The flag depends on SDK_INT, so the remembered lambda is rebuilt only if that flag
            // differs from the stored one.
            boolean apiChanged = composerImpl.changed(isApi31);
            Object remembered3 = composerImpl.rememberedValue();
            if (apiChanged || remembered3 == composerEmpty) {
                remembered3 = new SdkFlagLambda((byte) 0, isApi31);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function1 sdkCallback = (Function1) remembered3;
            boolean linkHandlerChanged = composerImpl.changed(linkHandler);
            Object remembered4 = composerImpl.rememberedValue();
            if (linkHandlerChanged || remembered4 == composerEmpty) {
                remembered4 = new TaggedFunction(linkHandler, (byte) 6);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function1 linkCallback = (Function1) remembered4;
            int clientStability = WebViewClientCallbacks.stability;
            int chromeStability = WebChromeCallbacks.stability;
            // The modifier's bits 13-15 move to bits 4-6 (dirty >> 9, mask 0x70). The navigator's
            // bits 4-6 move to bits 10-12 (dirty << 6, mask 0x1c00). This matches their second and
            // fourth positions in WebViewScreen.
            WebViewKt.WebViewScreen(webViewState, modifier, false, navigator, sdkCallback, linkCallback, clientCallbacks, chromeCallbacks, 0L, composerImpl,
                    shiftedDirty & 0x70 | dirty << 6 & 0x1c00 | 0x1200000, 772);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda3(str, navigator, onAuthCookie, onEvent, modifier, i, (byte) 0));
        }
    }

    /**
     * Shows the generic error image and web view message with a retry button that also knows
     * whether a store app is present.
     */
    public static final void AmsErrorContent(int i, Composer composer, Function0 resultProvider, Modifier modifier) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1883795216);
        // 0x13 covers bit 0 and the change bits of both parameters. 18 is 2+16, meaning both
        // unchanged.
        int dirty = (composerImpl.changedInstance(resultProvider) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        boolean storeAvailable = true;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object remembered = composerImpl.rememberedValue();
            // The package lookup runs once per Context and its result is cached in the slot.
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                // Looks for an installed and enabled Play Store app
                List list = KotlinHelpers.listOf(new String[]{"com.google.market", "com.android.vending"});
                // The default of true survives only if some package is installed and enabled. A
                // missing package is skipped, and running out of names leaves false.
                check: {
                    if (list == null || !list.isEmpty()) {
                        for (String packageName : (List<String>) list) {
                            try {
                                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                                if (applicationInfo != null && applicationInfo.enabled) {
                                    break check;
                                }
                            } catch (PackageManager.NameNotFoundException ignored) {}
                        }
                    }
                    storeAvailable = false;
                }
                remembered = storeAvailable;
                composerImpl.updateRememberedValue(remembered);
            }
            boolean hasStore = (Boolean) remembered;
            ImageResolver imageResolver = (ImageResolver) composerImpl.consume(ImageLocals.local);
            ArdImageResourceType type = ArdImageResourceType.EMPTY_STATE_GENERIC_ERROR_IMAGE;
            // dirty << 3 & 0x380 moves the modifier's bits 4-6 to bits 7-9, the slot for the third
            // argument.
            UiComponentBase.renderTextButton(((ThemeSettingHolder) imageResolver).resolve(type), StringResources_androidKt.stringResource(R.string.webview_error_message, composerImpl, 0), modifier, null, false, null,
                    ComposableLambdaKt.rememberComposableLambda(1230753648, true, new RetryButtonLambda(hasStore, resultProvider, (byte) 0), composerImpl, 54), composerImpl, dirty << 3 & 0x380 | 0x180000, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorContentRestartLambda(resultProvider, modifier, i, (byte) 0));
        }
    }
}
