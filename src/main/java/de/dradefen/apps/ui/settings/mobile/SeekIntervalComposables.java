/*
 * Draws the seek interval picker. SeekIntervalLabel shows it inside a dialog with a title, and
 * SeekIntervalOptions lists every SeekInterval entry as a row with a radio button and a seconds
 * label, marking the current interval as selected. A row click calls onSelect with that row's
 * interval; what follows is up to the caller. Both functions follow the composer's restart-group
 * protocol: they compare their arguments, skip their body when nothing changed, and register a
 * restart lambda so the composer can rerun them with the same arguments.
 */
package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.DesignTokenResolver;

public abstract class SeekIntervalComposables {
    public static final void SeekIntervalLabel(String title, SeekInterval interval, Function1 onSelect, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument, so a null fails
        // before any group is opened.
        title.getClass();
        interval.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-678606753);
        // Each parameter owns a three-bit slot in flags, where 4 means changed and 2 means the
        // same; onDismiss and modifier are never compared here, and the 0x6000 term fills the
        // modifier slot so it always passes the check below.
        int flags = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(interval.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0x6000;
        Modifier usedModifier;
        // The mask 0x2493 keeps bit 0 and one bit of each of the five slots; the body is skipped
        // only at 9362, for example title, interval and onSelect unchanged (2 | 16 | 128), the
        // 1024 bit from the caller's 3072 and the 0x2000 bit from 0x6000, with bit 0 clear.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // The dialog shell and its content (UiComponentBase.renderWrapped over DialogContentLambda kind 23 in the
            // compiled code) are SeekIntervalDialog.
            Modifier.Companion base = Modifier.Companion;
            SeekIntervalDialog.SeekIntervalDialog(title, interval, onSelect, onDismiss, composerImpl, 0);
            usedModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the passed modifier is kept for the restart lambda; after
            // a run it is Modifier.Companion.
            usedModifier = modifier;
        }
        // A non-null scope gets a lambda that reruns this function with the same arguments and bit
        // 0 set in changed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((Function2) (c, i) -> {
                SeekIntervalLabel(title, interval, onSelect, onDismiss, restartModifier, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void SeekIntervalOptions(SeekInterval interval, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1456215710);
        int flags = changed | (composerImpl.changed(interval.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // All three parameters are compared here, so with mask 0x93 the column is rebuilt unless
        // the flags equal 146 (2 | 16 | 128): interval, onSelect and modifier all unchanged and
        // bit 0 clear.
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // selectableGroup marks the column as one group of choices for accessibility, matching
            // the selectable radio rows placed inside it.
            Modifier groupModifier = SelectableGroupKt.selectableGroup(modifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, groupModifier);
            // Opens the column's layout node: a new node is created on first composition,
            // otherwise the existing one is reused, and the four apply calls then set measure
            // policy, composition locals, key hash and modifier on it; the endNode after the loop
            // closes it.
            composerImpl.startReusableNode();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.apply(columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            composerImpl.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            composerImpl.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composerImpl.apply(columnModifier, ComposeUiNode.Companion.getSetModifier());
            composerImpl.startReplaceGroup(-1071581879);
            // One row per SeekInterval entry in entry order; all entries are always shown, and
            // exactly the one equal to interval is selected.
            for (SeekInterval option : (Iterable<SeekInterval>) SeekInterval.getEntries()) {
                ArdSpacingKeyTokens spacingToken = ArdSpacingKeyTokens.PaddingBasePadding08;
                float top = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
                float bottom = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
                Modifier.Companion base = Modifier.Companion;
                // Each row gets the same PaddingBasePadding08 spacing above and below and spans
                // the full width, so the whole row is the click target.
                Modifier rowBase = SizeKt.fillMaxWidth(SeekIntervalDialog.padding(base, 0.0F, top, 0.0F, bottom), 1.0F);
                boolean selected = option == interval;
                // 0x70 isolates onSelect's slot; 32 there means the composer saw a new onSelect
                // instance.
                boolean onSelectChanged = (flags & 0x70) == 32;
                // The plain | makes changed(option.ordinal()) run on every pass, so the composer
                // records the same number of comparisons each time.
                boolean invalid = composerImpl.changed(option.ordinal()) | onSelectChanged;
                // Each loop pass reads the next remembered slot, so every row keeps its own
                // handler, rebuilt only when that row's option ordinal or onSelect changed.
                Object handler = composerImpl.rememberedValue();
                if (invalid || handler == Composer.Companion.getEmpty()) {
                    handler = (Function0) () -> {
                        // The lambda captures the row's option, so clicking the third row calls
                        // onSelect with the third entry, whatever the current interval is.
                        onSelect.invoke(option);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(handler);
                }
                Modifier rowModifier = SeekIntervalDialog.selectableRadio(rowBase, selected, (Function0) handler);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                // The row node uses the same create-or-reuse step and the same four setters in the
                // same order as the column; the endNode at the end of each pass closes it.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                composerImpl.apply(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                composerImpl.apply(rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                composerImpl.apply(rowKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                composerImpl.apply(rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                float radioPadding = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
                Modifier radioModifier = SeekIntervalDialog.padding(base, radioPadding, 0.0F, radioPadding, 0.0F);
                long radioColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Primary, composerImpl);
                // The row is the click target, so the radio button itself takes no click.
                RadioButtonColors colors = SeekIntervalDialog.radioButtonColors(radioColor, radioColor, composerImpl, 0);
                RadioButtonKt.RadioButton(selected, null, radioModifier, true, colors, null, composerImpl, 48, 32);
                Object[] formatArgs = new Object[1];
                formatArgs[0] = SeekIntervalDialog.seconds(option);
                String label = StringResources_androidKt.stringResource(R.string.settings_playback_seek_interval_seconds, formatArgs, composerImpl, 0);
                TextStyle style = DesignTokenResolver.typographyValue(ArdTypographyKeyTokens.Body01, composerImpl);
                long textColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.OnBackground, composerImpl);
                float labelPadding = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
                SeekIntervalDialog.text(label, SeekIntervalDialog.padding(base, labelPadding, 0.0F, 0.0F, 0.0F), style, textColor, composerImpl, 0);
                composerImpl.endNode();
            }
            // The replace group and the column node are closed in the reverse order they were
            // opened, which the composer needs to keep its groups balanced.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekIntervalOptionsRestart(interval, onSelect, modifier));
        }
    }
}
