package de.dradefen.audiothek.account.overview;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle$Event;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.ComposerSetters;
import unnamed.AppScaffold;
import unnamed.ComposeHelpers;
import unnamed.AccountOverviewUiState;
import unnamed.MutableBooleanState;
import unnamed.ComposeLambdaDispatcher;
import unnamed.CompositionLocalsMap;
import unnamed.ComposeUiUtils;
import unnamed.ComposeErrors;
import unnamed.SettingsHolder;
import unnamed.DesignTokens3;
import unnamed.SwitchTask;
import unnamed.ScaffoldContentLambda;
import unnamed.ComposableInvoker2;
import unnamed.AccountActionRowUpdate;
import unnamed.ImageComposable;
import unnamed.ScreenContentLambda;
import unnamed.RippleDefaults;
import unnamed.ContentHolder2;
import unnamed.LambdaDispatcher3;
import unnamed.ComposeHelpers3;
import unnamed.PaddingModifiers;
import unnamed.Settings3;
import unnamed.NestedScrollState;
import unnamed.ContentDefaults;
import unnamed.SharedUiUtils;
import unnamed.ContentSlot;
import unnamed.PaddingValuesFactory;
import unnamed.FieldSetRegistry;
import unnamed.ContentLambda5;
import unnamed.LayoutKeys;
import unnamed.Encoder;
import unnamed.RippleSpec;
import unnamed.NestedScrollHelpers;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class AccountOverviewScreenKt {
    /**
     * Screen entry point. It resolves the view model when the caller gives none, collects its UI
     * state with the lifecycle, starts a one-time effect and reruns an action on every resume.
     */
    public static final void AccountOverviewScreen(AccountOverviewViewModel accountOverviewViewModel, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-344304222);
        // Bit 1 is always set, so the view model argument counts as unchanged. Skipping then
        // depends only on the force bit 0.
        int i2 = i | 2;
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer2.startDefaults();
            // A restart with bit 0 set and valid defaults keeps the view model passed in instead
            // of resolving it again.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                // Resolution needs a ViewModelStoreOwner from the composition. Without one,
                // composition fails with this message.
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Keyed by the owner's key, so recompositions get the same instance from the
                // owner's store.
                accountOverviewViewModel = (AccountOverviewViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountOverviewViewModel.class), current, null, HiltViewModelKt.createHiltViewModelFactory(current, composer2, 0), current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer2, 0, 0);
            }
            composer2.endDefaults();
            MutableBooleanState collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle(accountOverviewViewModel.uiState, (LifecycleOwner) null, null, null, composer2, 0, 7);
            boolean changed = composer2.changedInstance(accountOverviewViewModel);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AccountOverviewLoadEffect(accountOverviewViewModel);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Keyed on Unit, so the effect starts once when the screen enters composition, not on
            // each recomposition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer2, 0);
            changed = composer2.changedInstance(accountOverviewViewModel);
            rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchTask(accountOverviewViewModel, (byte) 0);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Runs the remembered action each time the lifecycle reaches ON_RESUME, the first
            // resume included.
            Encoder.lifecycleEventEffect(Lifecycle$Event.ON_RESUME, null, (Function0) rememberedValue, composer2, 6);
            ComposeUiUtils.StateContent(ContentDefaults.DEFAULT, composer2, 6);
            PaddingValuesFactory.setContent(ComposableLambdaKt.rememberComposableLambda(-2103337509, true, new AccountOverviewContentLambda(accountOverviewViewModel, collectAsStateWithLifecycle), composer2, 54), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved view model, so a restart reuses it.
            endRestartGroup.updateScope(new ComposeLambdaDispatcher(accountOverviewViewModel, i, (byte) 1));
        }
    }

    public static final void AccountOverviewContent(AccountOverviewUiState accountOverviewUiState, ContentHolder2 contentHolder2, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(419525436);
        // Each parameter gets a bit pair: 4/2 for the state (changed/unchanged) and 32/16 for the
        // callbacks. The mask 19 keeps bits 0, 1 and 4. Skipping needs the value 18, meaning both
        // unchanged (2|16) and no force bit.
        int i2 = (composer2.changed(accountOverviewUiState) ? 4 : 2) | i | (composer2.changedInstance(contentHolder2) ? 32 : 16);
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            ContentSlot contentSlot = (ContentSlot) composer2.consume(SettingsHolder.settings);
            NestedScrollState rememberNestedScrollState = NestedScrollHelpers.rememberNestedScrollState(composer2);
            // The same nested-scroll state also goes to the first slot lambda, so both parts share
            // one connection.
            Modifier nestedScroll = ComposeHelpers.nestedScroll(PaddingModifiers.fillMaxSize(Modifier.Companion.Companion, 1.0F), rememberNestedScrollState.connection, null);
            AppScaffold.AppScaffold(nestedScroll, 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(708995513, true, new ScreenContentLambda(contentSlot, contentHolder2, rememberNestedScrollState, (byte) 0), composer2, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1089319472, true, new ContentLambda5(accountOverviewUiState, contentHolder2, contentSlot, (byte) 1), composer2, 54), composer2, 1597440, 46);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaDispatcher3(accountOverviewUiState, contentHolder2, i, (byte) 0));
        }
    }

    public static final void AccountActionRow(int i, Composer composer, Function0 resultProvider, Function0 resultProvider2, Modifier modifier3, String str, String str2) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(-1849258994);
        // Change bits per argument: str 4/2, resultProvider 32/16, str2 256/128, resultProvider2
        // 2048/1024. The modifier's bit 8192 comes only from the caller's flags. Skipping needs
        // 9362: every pair unchanged and that caller bit set.
        int i2 = i | (composer2.changed(str) ? 4 : 2) | (composer2.changedInstance(resultProvider) ? 32 : 16) | (composer2.changed(str2) ? 256 : 128) | (composer2.changedInstance(resultProvider2) ? 2048 : 1024);
        if (composer2.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            MeasurePolicy rememberRippleConfig = RippleDefaults.rememberRippleConfig(new RippleSpec(DesignTokens3.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer2), true, new ComposeErrors((byte) 3)), FieldSetRegistry.RIPPLE_CONFIG, composer2, 0);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalsMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
            Modifier rememberModifierState = SharedUiUtils.rememberModifierState(composer2, modifier3);
            LayoutKeys.LAYOUT_KEY.getClass();
            // A new layout node is created only while inserting; later passes reuse the existing
            // node. The setters below must run between startNode and endNode.
            composer2.startNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, FieldSetRegistry.ROW_POLICY, rememberRippleConfig);
            ComposerSetters.set(composer2, FieldSetRegistry.LOCALS, currentCompositionLocalScope);
            ComposerSetters.set(composer2, FieldSetRegistry.HASH, Integer.valueOf(hashCode));
            // The row policy, locals and hash are committed first, and the modifier is set after.
            // Keep this order.
            ComposerSetters.commitUpdates(composer2);
            ComposerSetters.set(composer2, FieldSetRegistry.MODIFIER, rememberModifierState);
            Modifier.Companion modifierCompanion = Modifier.Companion.Companion;
            // The flags are remapped into the callee's slots. resultProvider's bits 16/32 shift
            // right by 3 to 2/4, and str's bits 2/4 shift left by 3 to 16/32. For example, a
            // changed str (4) becomes 32.
            ComposeHelpers.ConditionalTextBlock(((i2 >> 3) & 14) | 384 | ((i2 << 3) & 112), 56, null, composer2, resultProvider, null, PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), str, false);
            // Same remap for the second row: resultProvider2's 1024/2048 shift right by 9 to 2/4,
            // and str2's 128/256 shift right by 3 to 16/32.
            ComposeHelpers.ConditionalTextBlock(((i2 >> 9) & 14) | 384 | ((i2 >> 3) & 112), 56, null, composer2, resultProvider2, null, PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0F), str2, false);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AccountActionRowUpdate(str, resultProvider, str2, resultProvider2, modifier3, i));
        }
    }

    public static final void AccountScaffold(androidx.compose.runtime.internal.ComposableLambda colors, String str, String str2, Function0 resultProvider, String str3, Function0 resultProvider2, ContentSlot contentSlot, Settings3 contentHolder2, Modifier modifier3, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(1460634625);
        int i2 = i | (composer2.changed(str) ? 32 : 16) | (composer2.changed(str2) ? 256 : 128) | (composer2.changedInstance(resultProvider) ? 2048 : 1024) | (composer2.changed(str3) ? 16384 : 8192) | (composer2.changedInstance(resultProvider2) ? 131072 : 65536) | (composer2.changed(contentSlot) ? 1048576 : 524288) | (composer2.changed(contentHolder2) ? 8388608 : 4194304);
        // colors has no change bits computed here. Skipping needs every checked argument unchanged
        // and no force bit.
        if (composer2.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            // Read here and passed into the content lambda, so the lambda does not look up the
            // token itself.
            float spacing = DesignTokens3.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer2);
            ImageComposable.render(48, 0, composer2, ComposeHelpers3.modifierWithSlot(modifier3, contentSlot), ComposableLambdaKt.rememberComposableLambda(1149774339, true, new ScaffoldContentLambda(contentHolder2, str2, resultProvider, str3, resultProvider2, colors, spacing, str), composer2, 54));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures every argument and the original flags, so a restart
            // reruns with the same inputs.
            endRestartGroup.updateScope(new ComposableInvoker2(colors, str, str2, resultProvider, str3, resultProvider2, contentSlot, contentHolder2, modifier3, i));
        }
    }

}
