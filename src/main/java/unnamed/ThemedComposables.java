/*
 * Composable wrappers that provide theme settings to their content. The first picks the dark or
 * light setting from the system. The second supplies an error snackbar factory that is remembered
 * across recompositions. The third works like the first but adds publisher colors looked up by id.
 * Each one starts a restart group, skips the body when its changed flags show nothing new, ends
 * the group, and registers a restart lambda built from its own arguments.
 */
package unnamed;

import android.content.Context;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.DarkThemeKt;

public abstract class ThemedComposables {
    public static final void AudiothekTheme(androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(953225301);
        // Runs unless the low two bits of i equal 2. Skipping keeps the output emitted before.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            ThemeSetting.Companion companion = ThemeSetting.Companion;
            boolean isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            companion.getClass();
            // System dark mode selects the dark setting. Otherwise the light one is used.
            ThemeSetting themeSetting = isDark ? ThemeSetting.AudiothekDark : ThemeSetting.AudiothekLight;
            DesignTokenResolver.ProvideThemeSetting(themeSetting, null, 0.0f, ComposableLambdaKt.rememberComposableLambda(234134941, true, new ThemeContentLambda(themeSetting, content, (byte) 1), composerImpl, 54), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentRestartLambda(content, i, (byte) 5));
        }
    }

    public static final void ThemedContent(ThemeSetting themeSetting, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1357435958);
        // f is 4 when the theme's ordinal changed since the last composition and 2 when it did
        // not. This marks the theme slot of the flags.
        int f = composerImpl.changed(themeSetting.ordinal()) ? 4 : 2;
        // content adds 32 if its instance changed and 16 if not. For example, a new theme with the
        // same content gives 4 | 16 = 20, ORed with i.
        int i2 = (composerImpl.changedInstance(content) ? 32 : 16) | f | i;
        // With mask 19 (16 | 2 | 1), the body is skipped only when the bits equal 18. That happens
        // when both parameters are marked unchanged (2 and 16) and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Each of these three reads ties the group to its provider, so a newly provided value
            // recomposes this function.
            Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            WordingResolver wordingResolver = (WordingResolver) composerImpl.consume(ConstantsHolder.codec);
            ExtraTokens extraTokens = (ExtraTokens) composerImpl.consume(ExtraTokenLocals.localExtraTokens);
            boolean contextChanged = composerImpl.changed(context);
            boolean contextOrWordingChanged = composerImpl.changed(wordingResolver) | contextChanged;
            // f == 4 folds a theme change into the decision to rebuild the factory.
            boolean factoryChanged = composerImpl.changed(extraTokens) | contextOrWordingChanged | (f == 4);
            Object snackbarFactory = composerImpl.rememberedValue();
            // The factory is rebuilt only on first composition or when context, wordingResolver,
            // extraTokens or themeSetting change.
            if (factoryChanged || snackbarFactory == Composer.Companion.getEmpty()) {
                snackbarFactory = new ErrorSnackbarFactory(wordingResolver, context, themeSetting);
                composerImpl.updateRememberedValue(snackbarFactory);
            }
            // Only the content bits (mask 112, which covers the 16 and 32 set above) are passed on
            // to the provider.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[] {SnackbarLocals.localSnackbarFactory.provides((SnackbarVisualsFactory) snackbarFactory)}, (Function2) content, composerImpl, i2 & 112);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThemeContentLambda(themeSetting, content, i));
        }
    }

    public static final void ThemedText(String publisherId, androidx.compose.runtime.internal.ComposableLambda content, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1184557528);
        // h is 4 if publisherId changed and 2 if not. content gets no changed check here, so its
        // bits come only from i.
        int h = composerImpl.changed(publisherId) ? 4 : 2;
        int i2 = h | i;
        // As in the function above, the body is skipped only when the masked bits equal 18.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Colors are looked up by publisherId and passed as the override. AudiothekTheme passes null
            // here instead.
            ColorTokens colors = PublisherStyles.findPublisherStyle(publisherId, composerImpl);
            ThemeSetting.Companion companion = ThemeSetting.Companion;
            boolean isDark = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
            companion.getClass();
            ThemeSetting themeSetting = isDark ? ThemeSetting.AudiothekDark : ThemeSetting.AudiothekLight;
            DesignTokenResolver.ProvideThemeSetting(themeSetting, colors, 0.0f, ComposableLambdaKt.rememberComposableLambda(-390023904, true, new ThemeContentLambda(themeSetting, content, (byte) 0), composerImpl, 54), composerImpl, 24576, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Registers a restart lambda built from publisherId, content and the incoming flags.
            scope.updateScope(new LambdaDispatcher3(publisherId, content, i, (byte) 9));
        }
    }
}
