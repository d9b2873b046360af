/*
 * Builds the account overview screen with Jetpack Compose. AccountOverviewScreen resolves the view
 * model through the Hilt factory when the caller leaves it to defaults, and collects its UI state
 * with lifecycle awareness. It also starts a load effect and a refresh on each resume, then
 * renders through AccountOverviewContentLambda into AccountOverviewContent, which hosts the body
 * in a full-size app scaffold. AccountActionRow stacks two full-width buttons in a column, and
 * AccountScaffold pads content and hands labels, callbacks and spacing to a scaffold lambda. Each
 * function follows one pattern: it computes change bits, skips when nothing changed, and registers
 * a restart scope that calls itself again with the forced bit.
 */
package de.dradefen.audiothek.account.overview;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import unnamed.AppScaffold;
import unnamed.ButtonBlocks;
import unnamed.AccountUiState;
import unnamed.ComposeJavaBridges;
import unnamed.DesignTokenResolver;
import unnamed.ImageComposable;
import unnamed.RefreshAccount;
import unnamed.ScaffoldContentLambda;
import unnamed.SettingsHolder;

public abstract class AccountOverviewScreenKt {
    public static final void AccountOverviewScreen(AccountOverviewViewModel accountOverviewViewModel, Composer composer, int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-344304222);
        // Or-ing 2 marks the view model slot as unchanged, so whether the body runs depends only
        // on bit 0 of the caller's flags and on the composer's own skipping state.
        int i2 = i | 2;
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            composer2.startDefaults();
            // When bit 0 is set, as on a restart, and the defaults are still valid, the default
            // block is skipped and the view model that was passed in is kept rather than looked up
            // again.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Resolving needs an owner from the composition local, and a missing owner is a
                // hard failure, not a null view model.
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 6);
                if (current == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The view model is keyed by its class within the owner's store and created with
                // the Hilt factory. Creation extras come from the owner when it offers defaults;
                // otherwise empty extras are used.
                accountOverviewViewModel = (AccountOverviewViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountOverviewViewModel.class), current, null, HiltViewModelKt.createHiltViewModelFactory(current, composer2, 0), current instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, composer2, 0, 0);
            }
            // This must pair with startDefaults above, including when the default block was
            // skipped.
            composer2.endDefaults();
            // The mask 7 leaves all three optional arguments, passed here as nulls, at their
            // defaults.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(accountOverviewViewModel.getUiState(), (LifecycleOwner) null, null, null, composer2, 0, 7);
            boolean changed = composer2.changedInstance(accountOverviewViewModel);
            Object rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // The load effect is remembered per view model instance, so a new instance gets a
                // new effect block.
                rememberedValue = new AccountOverviewLoadEffect(accountOverviewViewModel);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Keyed on Unit, the effect launches once when the screen enters composition. A later
            // view model swap replaces the remembered block but does not relaunch it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer2, 0);
            changed = composer2.changedInstance(accountOverviewViewModel);
            rememberedValue = composer2.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                // Each resume asks the view model to refresh the account (RefreshAccount).
                final AccountOverviewViewModel resumed = accountOverviewViewModel;
                rememberedValue = (Function0) () -> {
                    resumed.handleEvent(new RefreshAccount(false));
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(rememberedValue);
            }
            // This fires the remembered callback on every ON_RESUME of the current lifecycle
            // owner. The trailing 2 leaves the owner argument at its default.
            LifecycleEffectKt.LifecycleEventEffect(Lifecycle.Event.ON_RESUME, null, (Function0) rememberedValue, composer2, 6, 2);
            // The original called an effect here (ComposeUiUtils.StateContent(ContentDefaults.DEFAULT)) and hosted the
            // content in PaddingValuesFactory.setContent; both stand nowhere, so the content is called directly.
            ((Function2) ComposableLambdaKt.rememberComposableLambda(-2103337509, true, new AccountOverviewContentLambda(accountOverviewViewModel, uiState), composer2, 54)).invoke(composer2, 6);
        } else {
            // Skipping also bypasses the state collection and the effects, which keep their
            // remembered slots.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart captures the resolved view model, and updateChangedFlags(i | 1) sets bit
            // 0 so the default block keeps it instead of resolving again.
            final AccountOverviewViewModel restarted = accountOverviewViewModel;
            endRestartGroup.updateScope((c, x) -> {
                AccountOverviewScreen(restarted, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void AccountOverviewContent(AccountUiState accountOverviewUiState, Function1 onEvent, Composer composer, int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(419525436);
        // The state is compared by equality (4 changed, 2 same) and onEvent by identity (32
        // changed, 16 same). Example: a new state with the same onEvent gives 4 | 16 = 20, and 20
        // & 19 = 16, which is not 18, so the body runs.
        int i2 = (composer2.changed(accountOverviewUiState) ? 4 : 2) | i | (composer2.changedInstance(onEvent) ? 32 : 16);
        if (composer2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The top bar (ScreenContentLambda 0, over the content slot and a nested-scroll state) is not shown yet:
            // defaults bit 0x10.
            PaddingValues contentSlot = (PaddingValues) composer2.consume(SettingsHolder.settings);
            // The body lambda captures the state, the handler and the content padding. The literal
            // flag and default values pass through unchanged to AppScaffold.
            AppScaffold.AppScaffold(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1089319472, true, new AccountOverviewBodyLambda(accountOverviewUiState, onEvent, contentSlot), composer2, 54), composer2, 1597440, 62);
        } else {
            // Skipping leaves the scaffold and its body as last composed.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, x) -> {
                AccountOverviewContent(accountOverviewUiState, onEvent, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The flags come first in this signature, and the restart scope below keeps that order.
     */
    public static final void AccountActionRow(int i, Composer composer, Function0 onPrimary, Function0 onSecondary, Modifier modifier, String primaryLabel, String secondaryLabel) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-1849258994);
        // Change bits per argument: primaryLabel 4/2, onPrimary 32/16, secondaryLabel 256/128, onSecondary
        // 2048/1024. The modifier's bit 8192 comes only from the caller's flags. Skipping needs
        // 9362: every pair unchanged and that caller bit set.
        int i2 = i | (composer2.changed(primaryLabel) ? 4 : 2) | (composer2.changedInstance(onPrimary) ? 32 : 16) | (composer2.changed(secondaryLabel) ? 256 : 128) | (composer2.changedInstance(onSecondary) ? 2048 : 1024);
        // Example: a changed onSecondary sets 2048 and drops 1024, so the masked value is not 9362
        // and the column is rebuilt.
        if (composer2.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The column's measure policy (RippleDefaults.rememberRippleConfig over its arrangement: the small vertical
            // gap between the buttons, then the start alignment).
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeJavaBridges.spacedBy(DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer2)),
                    Alignment.Companion.getStart(), composer2, 0);
            // The composite key hash is taken before the node starts, so the node records the
            // position of this call.
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer2.getCurrentCompositionLocalMap();
            Modifier rememberModifierState = ComposedModifierKt.materializeModifier(composer2, modifier);
            composer2.startReusableNode();
            // A node is created only while inserting, at first composition; on recomposition the
            // existing node is reused and only updated by the applies below.
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // The measure policy, locals and hash are set first, and the modifier after. Keep this order.
            composer2.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composer2.apply(currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composer2.apply(hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer2.apply(rememberModifierState, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The flags are remapped into the callee's slots. onPrimary's bits 16/32 shift
            // right by 3 to 2/4, and primaryLabel's bits 2/4 shift left by 3 to 16/32. For example, a
            // changed primaryLabel (4) becomes 32.
            ButtonBlocks.ConditionalTextBlock(((i2 >> 3) & 14) | 384 | ((i2 << 3) & 112), 56, null, composer2, onPrimary, null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), primaryLabel, false);
            // Same remap for the second row: onSecondary's 1024/2048 shift right by 9 to 2/4,
            // and secondaryLabel's 128/256 shift right by 3 to 16/32.
            ButtonBlocks.ConditionalTextBlock(((i2 >> 9) & 14) | 384 | ((i2 >> 3) & 112), 56, null, composer2, onSecondary, null, SizeKt.fillMaxWidth(modifierCompanion, 1.0F), secondaryLabel, false);
            // This closes the node opened by startReusableNode, after both buttons were emitted as
            // its children.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, x) -> {
                AccountActionRow(RecomposeScopeImplKt.updateChangedFlags(i | 1), c, onPrimary, onSecondary, modifier, primaryLabel, secondaryLabel);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Unlike the other functions, this one takes the composer and flags last.
     */
    public static final void AccountScaffold(Function2 icon, String info, String primaryLabel, Function0 onPrimary, String secondaryLabel, Function0 onSecondary, PaddingValues contentSlot, PaddingValues padding, Modifier modifier, Composer composer, int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1460634625);
        // Each checked argument contributes a changed or same bit in its own three-bit slot. Info
        // uses 32/16 and padding uses 8388608/4194304.
        int i2 = i | (composer2.changed(info) ? 32 : 16) | (composer2.changed(primaryLabel) ? 256 : 128) | (composer2.changedInstance(onPrimary) ? 2048 : 1024) | (composer2.changed(secondaryLabel) ? 16384 : 8192) | (composer2.changedInstance(onSecondary) ? 131072 : 65536) | (composer2.changed(contentSlot) ? 1048576 : 524288) | (composer2.changed(padding) ? 8388608 : 4194304);
        // icon has no change bits computed here. Skipping needs every checked argument unchanged
        // and no force bit.
        if (composer2.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            // The spacing token needs the composer, so it is resolved here in composition and
            // captured by the lambda as a plain float.
            float spacing = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composer2);
            // The scaffold keeps clear of the app's content padding (the content slot: ComposeHelpers3.modifierWithSlot).
            ImageComposable.render(PaddingKt.padding(modifier, contentSlot), (Function3) ComposableLambdaKt.rememberComposableLambda(1149774339, true,
                    new ScaffoldContentLambda(padding, primaryLabel, onPrimary, secondaryLabel, onSecondary, icon, spacing, info), composer2, 54), composer2, 48);
        } else {
            // A skip keeps the padded image composable and its content lambda from the last run.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes all captured arguments back unchanged, with bit 0 forced, so the
            // next run recomposes instead of skipping.
            endRestartGroup.updateScope((c, x) -> {
                AccountScaffold(icon, info, primaryLabel, onPrimary, secondaryLabel, onSecondary, contentSlot, padding, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
