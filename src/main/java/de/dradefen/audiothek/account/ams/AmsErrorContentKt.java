/*
 * Composes the account page's error state from three parts: a generic error picture resolved
 * through the theme's image resolver, the web view error message, and a retry button built from
 * resultProvider and from whether a store app is present. The store check runs once per context
 * and its result is kept in the composition. After each run the function registers itself as its
 * own restart.
 */
package de.dradefen.audiothek.account.ams;

// AmsScreenKt.AmsErrorContent, split out of AmsScreenKt: the login page's error content, shown over the page while its
// script failed (AmsRequestState.ScriptError, the first commit's web view error state).

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import de.dradefen.apps.ui.design.system.common.ArdImageResourceType;
import de.dradefen.audiothek.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import unnamed.EmptyStateContent;
import unnamed.ExtraTokenLocals;
import unnamed.RetryButtonLambda;
import unnamed.ThemeSettingHolder;

public abstract class AmsErrorContentKt {
    public static final void AmsErrorContent(int i, Composer composer, Function0 resultProvider, Modifier modifier) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1883795216);
        // The parameter i carries the caller's changed flags. resultProvider's slot reads 4 when
        // it changed and 2 when it did not; modifier's slot reads 32 or 16.
        int dirty = (composerImpl.changedInstance(resultProvider) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        boolean storeAvailable = true;
        // The mask 0x13 keeps the force bit and both unchanged bits, so dirty 18 (2 + 16) with no
        // force skips the body and keeps the last output.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object remembered = composerImpl.rememberedValue();
            // The package lookup is repeated only on the first composition or when the context
            // changes; otherwise the remembered Boolean is reused.
            if (contextChanged || remembered == Composer.Companion.getEmpty()) {
                // Looks for an installed and enabled Play Store app
                List list = CollectionsKt.listOf(new String[]{"com.google.market", "com.android.vending"});
                // Leaving this block through break keeps storeAvailable true. Running off its end
                // after every name has failed sets it false, and so does an empty list.
                check: {
                    if (list == null || !list.isEmpty()) {
                        for (String packageName : (List<String>) list) {
                            try {
                                // A package that is not installed throws NameNotFoundException,
                                // which is caught so that the next name is tried.
                                ApplicationInfo applicationInfo = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
                                // An app that is installed but disabled does not count.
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
            // The design system's image resolver is the theme's extra value.
            Object imageResolver = composerImpl.consume(ExtraTokenLocals.localExtraTokens);
            ArdImageResourceType type = ArdImageResourceType.EMPTY_STATE_GENERIC_ERROR_IMAGE;
            // The empty state with its picture (UiComponentBase.renderTextButton, out with its merged class) is
            // EmptyStateContent: picture, text, modifier and the retry button.
            EmptyStateContent.EmptyStateContent(((ThemeSettingHolder) imageResolver).resolve(type), StringResources_androidKt.stringResource(R.string.webview_error_message, composerImpl, 0), modifier,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1230753648, true, new RetryButtonLambda(hasStore, resultProvider, (byte) 0), composerImpl, 54), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                // Setting bit 0 of i forces the rerun to execute the body.
                AmsErrorContent(RecomposeScopeImplKt.updateChangedFlags(i | 1), c, resultProvider, modifier);
                return Unit.INSTANCE;
            });
        }
    }
}
