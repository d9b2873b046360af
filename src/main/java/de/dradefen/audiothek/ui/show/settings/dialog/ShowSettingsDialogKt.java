package de.dradefen.audiothek.ui.show.settings.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.k;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.l;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import unnamed.ActionInvoker;
import unnamed.ActionRowConfig;
import unnamed.ArrangementSpacing;
import unnamed.BoxMeasure;
import unnamed.BoxScopeHolder;
import unnamed.CollectionUtils;
import unnamed.ColorTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ComposeContentLambda4;
import unnamed.ComposeHelpers;
import unnamed.ComposeSlotLambda;
import unnamed.ComposerSetters;
import unnamed.ContentLambda7;
import unnamed.ContentRestartLambda;
import unnamed.DesignTokens3;
import unnamed.DialogRowSlots;
import unnamed.EventTranslator;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import unnamed.IconImage;
import unnamed.IntrinsicMeasurePolicy2;
import unnamed.LayoutNodeFactory;
import unnamed.LocalValuesMap;
import unnamed.ObfuscatedUtils;
import unnamed.PaddingModifiers;
import unnamed.ResourceUtils;
import unnamed.RippleDefaults;
import unnamed.RowConfig;
import unnamed.SharedUiUtils;
import unnamed.ShowDialogContent;
import unnamed.ShowDialogLoading;
import unnamed.ShowDialogPushState;
import unnamed.ShowDialogState;
import unnamed.SpacingTokens;
import unnamed.StringConcat;
import unnamed.ToggleRowConfig;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import unnamed.ViewModelLambda;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Composables for the show settings dialog: the sheet host and its content.
 */
public abstract class ShowSettingsDialogKt {
    public static final void ShowSettingsDialog(Modifier modifier, ShowSettingsDialogViewModel viewModel, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-566716613);
        int changed = i | 22;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            composerImpl.startDefaults();
            // If the caller set bit 0 and the defaults are still valid, the defaults block is
            // skipped, and the passed modifier and view model are kept.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a store owner no view model can be resolved, so fail is called and the
                // function returns.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ShowSettingsDialogViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ShowSettingsDialogViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
                // On the default path the modifier is reset to the plain companion along with the
                // resolved view model.
                modifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            MutableState uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.uiState, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            SheetState sheetState = k.f(0, 3, composerImpl);
            Object remembered = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // showDialog starts as true and is remembered without keys. The same state object
            // lives as long as this group.
            if (remembered == composerEmpty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showDialog = (MutableState) remembered;
            boolean booleanValue = ((Boolean) showDialog.getValue()).booleanValue();
            // The effect is rebuilt when the sheet state or the view model instance changes. It is
            // keyed on the current showDialog value and the sheet state, so flipping showDialog
            // restarts it.
            boolean effectKeysChanged = composerImpl.changed(sheetState) | composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (effectKeysChanged || effect == composerEmpty) {
                effect = new ShowSettingsDialogKt$ShowSettingsDialog$1$1(sheetState, viewModel, showDialog, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(Boolean.valueOf(booleanValue), sheetState, (Function2) effect, composerImpl, 0);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onDismiss = composerImpl.rememberedValue();
            if (viewModelChanged || onDismiss == composerEmpty) {
                onDismiss = new ViewModelLambda(viewModel, (byte) 3);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // Content is wrapped in a keyed composable lambda so the sheet receives the same slot
            // across recompositions.
            ObfuscatedUtils.DrawerSlot((Function0) onDismiss, modifier, sheetState, ComposableLambdaKt.rememberComposableLambda(-2022625254, true, new ShowSettingsDialogSheet(viewModel, uiState, showDialog), composerImpl, 54), composerImpl, 3120, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // When a scope is returned, it gets a block that recomposes this function with the same
        // modifier, view model and flags.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new ContentLambda7(modifier, viewModel, i, (byte) 16));
        }
    }

    /**
     * Accepts two states only. ShowDialogContent draws the settings rows, ShowDialogLoading draws
     * a centred indicator, and anything else throws.
     */
    public static final void SettingsDialogContent(ShowDialogState state, Function1 action, Function0 onUnsubscribeClicked, Modifier modifier, Composer composer, int i) {
        ComposeSlotLambda setModifierSlot = FieldSetRegistry.SET_MODIFIER;
        ComposeSlotLambda setCompositeKeyHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
        ComposeSlotLambda setLocalMap = FieldSetRegistry.SET_LOCAL_MAP;
        ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
        Modifier modifier3;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1755181114);
        // state adds 4 when changed and 2 when not. action adds 32 when a different instance is
        // passed and 16 otherwise.
        int changed = i | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | 3072;
        // Skipped only when the masked flags equal 1170. Any reported change runs the body.
        if (composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            LayoutNodeFactory layoutNodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            if (state instanceof ShowDialogContent) {
                composerImpl.startReplaceGroup(1669082973);
                MeasurePolicy measurePolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.TOP, FieldSetRegistry.START, composerImpl, 0);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                LocalValuesMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = SharedUiUtils.rememberModifierState(composerImpl, modifierCompanion);
                // A new node is created while inserting and the existing one is reused otherwise.
                // The setters below run in both cases, so a reused node gets the current policy,
                // locals, key hash and modifier.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(layoutNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
                ComposerSetters.set(composerImpl, setLocalMap, compositionLocalMap);
                StringConcat.applyKeyHash(keyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, setModifierSlot, materialized);
                HeadlineSize headlineSize = HeadlineSize.H4;
                String title = StringResources_androidKt.stringResource(R.string.show_settings_dialog_title, composerImpl, 0);
                // modifier3 is the companion whenever the body runs. The restart block receives
                // it, not the caller's modifier.
                modifier3 = modifierCompanion;
                ArrangementSpacing.headline(title, headlineSize, null, 0L, null, 0, false, 0, 0, false, composerImpl, 48, 2044);
                ArdSpacingKeyTokens vertical = SpacingTokens.VERTICAL;
                StringConcat.spacer(vertical, composerImpl, modifierCompanion, composerImpl);
                ShowDialogContent showDialogContent = (ShowDialogContent) state;
                Object composerEmpty = Composer.Companion.getEmpty();
                // The push row takes one of three forms: a toggle when push is available and the
                // state carries pushEnabled, an action row with the push slot when it is available
                // without that state, and an unavailable-label row with no click handler.
                if (showDialogContent.isPushAvailable()) {
                    composerImpl.startReplaceGroup(-607907105);
                    RowConfig rowConfig;
                    if (state instanceof ShowDialogPushState) {
                        composerImpl.startReplaceGroup(-607812586);
                        boolean pushEnabled = ((ShowDialogPushState) state).pushEnabled;
                        Object onPushToggle = composerImpl.rememberedValue();
                        // (changed & 112) == 32 only when action reported a change. Only then is
                        // the toggle lambda rebuilt; otherwise the remembered one is reused.
                        if ((changed & 112) == 32 || onPushToggle == composerEmpty) {
                            onPushToggle = new EventTranslator(action, (byte) 21);
                            composerImpl.updateRememberedValue(onPushToggle);
                        }
                        rowConfig = new ToggleRowConfig(pushEnabled, (Function1) onPushToggle, null, false, 28);
                        composerImpl.endReplaceGroup();
                    } else {
                        // An empty group is opened and closed so that both sub-branches leave a
                        // group at the same slot position.
                        composerImpl.startReplaceGroup(-607358591);
                        composerImpl.endReplaceGroup();
                        rowConfig = new ActionRowConfig(null, null, null, null, DialogRowSlots.pushSlot, false, 47);
                    }

                    CollectionUtils.settingsRow(rowConfig, StringResources_androidKt.stringResource(R.string.show_settings_dialog_push_label, composerImpl, 0), null, false, composerImpl, 0, 12);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-606791229);
                    ActionRowConfig actionRowConfig = new ActionRowConfig(null, null, null, null, null, true, 31);

                    CollectionUtils.settingsRow(actionRowConfig, StringResources_androidKt.stringResource(R.string.show_settings_dialog_push_label_unavailable, composerImpl, 0), null, false, composerImpl, 0, 12);
                    composerImpl.endReplaceGroup();
                }
                // The auto-download toggle is shown whether or not push is available.
                boolean isAutoDownload = showDialogContent.isAutoDownloadEnabled();
                Object onAutoDownloadToggle = composerImpl.rememberedValue();
                if ((changed & 112) == 32 || onAutoDownloadToggle == composerEmpty) {
                    onAutoDownloadToggle = new EventTranslator(action, (byte) 22);
                    composerImpl.updateRememberedValue(onAutoDownloadToggle);
                }

                CollectionUtils.settingsRow(new ToggleRowConfig(isAutoDownload, (Function1) onAutoDownloadToggle, null, true, 12), StringResources_androidKt.stringResource(R.string.show_settings_dialog_auto_download_label, composerImpl, 0), null, false, composerImpl, 0, 12);

                Object onDownloadSettings = composerImpl.rememberedValue();
                if ((changed & 112) == 32 || onDownloadSettings == composerEmpty) {
                    onDownloadSettings = new ActionInvoker(action, (byte) 9);
                    composerImpl.updateRememberedValue(onDownloadSettings);
                }

                CollectionUtils.settingsRow(new ActionRowConfig((Function0) onDownloadSettings, null, null, null, DialogRowSlots.downloadSettingsSlot, false, 46), StringResources_androidKt.stringResource(R.string.show_settings_dialog_download_settings_link, composerImpl, 0), null, false, composerImpl, 0, 12);
                StringConcat.spacer(vertical, composerImpl, modifierCompanion, composerImpl);

                Modifier w = PaddingModifiers.fillMaxWidth(modifier3, 1.0f);
                String str = StringResources_androidKt.stringResource(R.string.show_settings_dialog_unsubsceibe_show, composerImpl, 0);

                Object onUnsubscribe = composerImpl.rememberedValue();
                // Rebuilt only when the action bits report a change. A new onUnsubscribeClicked
                // alone does not trigger a rebuild.
                if ((changed & 112) == 32 || onUnsubscribe == composerEmpty) {
                    onUnsubscribe = new ComposeContentLambda4(action, onUnsubscribeClicked, (byte) 17);
                    composerImpl.updateRememberedValue(onUnsubscribe);
                }
                ComposeHelpers.TextBlockWithTokens(384, 56, null, composerImpl, (Function0) onUnsubscribe, null, w, str, false);
                // endGroup(true) closes the layout node and endGroup(false) closes the replace
                // group. These calls must mirror the start order.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                modifier3 = modifierCompanion;
                // The loading state is matched by equality with its single instance.
                if (!Intrinsics.areEqual(state, ShowDialogLoading.INSTANCE)) {
                    throw ResourceUtils.noWhenBranch(composerImpl, -1193086550, false);
                }
                composerImpl.startReplaceGroup(1672349412);
                Modifier fillMaxWidth = PaddingModifiers.fillMaxWidth(modifier3, 1.0f);
                IntrinsicMeasurePolicy2 boxPolicy = BoxMeasure.measurePolicy(FieldSetRegistry.TOP_START, false);
                int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                LocalValuesMap localValues = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = SharedUiUtils.rememberModifierState(composerImpl, fillMaxWidth);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(layoutNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposerSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                ComposerSetters.set(composerImpl, setLocalMap, localValues);
                StringConcat.applyKeyHash(compositeKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
                ComposerSetters.set(composerImpl, setModifierSlot, materialized);

                // The indicator is inset 32 on every side and centred in a full-width box.
                Modifier indicatorModifier = PaddingModifiers.paddingAllRelative(modifier3, 32.0f);

                IconImage.render(BoxScopeHolder.INSTANCE.align(indicatorModifier, FieldSetRegistry.CENTER), ((ColorTokens) composerImpl.consume(DesignTokens3.colors)).accent, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On the skipped path the caller's modifier is passed on to the restart block
            // unchanged.
            modifier3 = modifier;
        }

        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new ContentRestartLambda(state, action, onUnsubscribeClicked, modifier3, i, (byte) 22));
        }
    }
}
