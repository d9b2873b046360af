package de.dradefen.audiothek.account.ams;

// AmsScreenKt.AmsErrorContent, split out of AmsScreenKt: its image resolver, design-system text button and retry
// button lambda stand nowhere, so it stays out of the build (nothing in the build calls it).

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

public abstract class AmsErrorContentKt {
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
