/*
 * Shows the seek interval settings list and, on top of it, the dialog for picking a forward or
 * backward interval. A remembered MutableState holds which dialog is open: null means none, and
 * any SeekIntervalDialogType opens that dialog. The list content and the dialog's handlers share
 * this one state object, and the dialog's select handler sends the event to onSelect and then
 * clears the state again. addSettingItem adds one clickable entry to a lazy list.
 */
package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.DesignTokenResolver;
import unnamed.SettingItemContent;
import unnamed.SettingsListContent;
import unnamed.Unreachable;

public abstract class SeekIntervalSettingItem {
    public static final void SeekIntervalSetting(SettingsUiState seekIntervalPair, Function1 onSelect, Modifier modifier, PaddingValues contentPadding, Composer composer, int changed) {
        seekIntervalPair.getClass();
        onSelect.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(2031110592);
        int partialFlags = (composerImpl.changed(seekIntervalPair) ? 4 : 2) | changed | (composerImpl.changedInstance(onSelect) ? 32 : 16);
        // The modifier is compared only when the caller left its slot (0x180) empty; a caller that
        // already states the modifier's status keeps its own bits.
        int flags = ((changed & 0x180) == 0 ? partialFlags | (composerImpl.changed(modifier) ? 256 : 128) : partialFlags)
                | (composerImpl.changed(contentPadding) ? 2048 : 1024);
        // 0x493 checks bit 0 and the low bit of the pair, onSelect, modifier and contentPadding
        // slots; the body is skipped only at 1170 (2 | 16 | 128 | 1024), when all four are
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // The first remembered slot is the dialog state, created once with null; reading its
            // value during composition subscribes this scope, so opening or closing the dialog
            // reruns it.
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState dialogState = (MutableState) remembered;
            SeekIntervalDialogType dialogType = (SeekIntervalDialogType) dialogState.getValue();
            if (dialogType == null) {
                // The two branches use different group keys, so switching between no dialog and an
                // open dialog replaces the group instead of mixing up its remembered slots.
                composerImpl.startReplaceGroup(1316715769);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1316715770);
                int[] mapping = WhenMappings.$SwitchMap$de$ard$apps$ui$settings$mobile$SeekIntervalDialogType;
                int titleRes;
                // Example: with FORWARD open the mapping gives 1, so the title is the forward
                // string and the interval chosen below is the forward interval from the state's
                // seek intervals.
                switch (mapping[dialogType.ordinal()]) {
                    case 1:
                        titleRes = R.string.settings_playback_seek_interval_forward;
                        break;
                    case 2:
                        titleRes = R.string.settings_playback_seek_interval_backward;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                String title = StringResources_androidKt.stringResource(titleRes, composerImpl, 0);
                SeekInterval currentInterval;
                switch (mapping[dialogType.ordinal()]) {
                    case 1:
                        currentInterval = seekIntervalPair.getSeekIntervals().forwardInterval;
                        break;
                    case 2:
                        currentInterval = seekIntervalPair.getSeekIntervals().backwardInterval;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                boolean onSelectChanged = (flags & 0x70) == 32;
                // The select handler is rebuilt when the dialog type or onSelect changes, so a
                // handler built for the forward dialog cannot send a forward event once the
                // backward dialog is open.
                boolean invalid = composerImpl.changed(dialogType.ordinal()) | onSelectChanged;
                Object selectHandler = composerImpl.rememberedValue();
                if (invalid || selectHandler == empty) {
                    selectHandler = new SeekIntervalClickHandler(onSelect, dialogType, dialogState);
                    composerImpl.updateRememberedValue(selectHandler);
                }
                Function1 onIntervalSelected = (Function1) selectHandler;
                Object dismissHandler = composerImpl.rememberedValue();
                // dialogState is the same remembered object on every pass, so the dismiss handler
                // is built only once and never needs a change check.
                if (dismissHandler == empty) {
                    dismissHandler = (Function0) () -> {
                        dialogState.setValue(null);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(dismissHandler);
                }
                Function0 onDismiss = (Function0) dismissHandler;
                // 3072 fills the onDismiss slot, which SeekIntervalLabel never compares itself;
                // the null modifier is not used by that function's drawing path.
                SeekIntervalComposables.SeekIntervalLabel(title, currentInterval, onIntervalSelected, onDismiss, null, composerImpl, 3072);
                composerImpl.endReplaceGroup();
            }
            // The list is inset left and right by the layout grid margins, while its top and
            // bottom come from contentPadding.
            Modifier listModifier = SeekIntervalDialog.padding(modifier,
                    DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0F,
                    DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl), 0.0F);
            // keeps extra room below the last list entry
            PaddingValues listPadding = SeekIntervalDialog.paddingValues(0.0F, SeekIntervalDialog.topPadding(contentPadding), 0.0F,
                    SeekIntervalDialog.bottomPadding(contentPadding) + 80.0F);
            // The list content is rebuilt when onSelect (0x70 slot equal to 32) or the ui state
            // (0xe slot equal to 4) changed; dialogState never changes, so it needs no check.
            int contentInvalid = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object listContent = composerImpl.rememberedValue();
            if (contentInvalid != 0 || listContent == empty) {
                listContent = new SettingsListContent(seekIntervalPair, onSelect, dialogState);
                composerImpl.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(listModifier, null, listPadding, false, null, null, null, false, null, (Function1) listContent, composerImpl, 0, 506);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (c, i) -> {
                SeekIntervalSetting(seekIntervalPair, onSelect, modifier, contentPadding, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Each call appends one item with no key and no content type, so the lazy list tells items
     * apart by position; SettingItemContent receives the click callback, the enabled flag and the
     * title resource.
     */
    public static final void addSettingItem(LazyListScope builder, int titleRes, boolean enabled, Function0 onClick) {
        SettingItemContent content = new SettingItemContent(onClick, enabled, titleRes);
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-1992446468, true, content));
    }
}
