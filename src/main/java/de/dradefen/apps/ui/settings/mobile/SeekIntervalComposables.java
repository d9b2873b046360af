package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import kotlin.time.DurationUnit;

import unnamed.ArdTypography;
import unnamed.Arrangements;
import unnamed.ColorUtils;
import unnamed.ColumnPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.CompositionLocalsMap;
import unnamed.DesignTokens;
import unnamed.DialogContentLambda;
import unnamed.DialogRestartLambda;
import unnamed.DurationCompanion;
import unnamed.Durations;
import unnamed.LambdaDispatcher;
import unnamed.LayoutConstants;
import unnamed.MaterialComponents;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.NodeSetter;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.RadioButtonColorSet;
import unnamed.RadioButtonColorTokens;
import unnamed.RadioColorTokens;
import unnamed.RowPolicies;
import unnamed.SelectableModifiers;
import unnamed.SelectionHandler;
import unnamed.SemanticsLambda;
import unnamed.SemanticsModifiers;
import unnamed.SemanticsRole;
import unnamed.SizeModifiers;
import unnamed.SpacingTokens;
import unnamed.TextColorTokens;
import unnamed.TextStyleSpec;
import unnamed.ThemeColorScheme;
import unnamed.ThemeColors;
import unnamed.UiComponentBase;
import unnamed.UiComposables;
import unnamed.UiNodeHolder;

public abstract class SeekIntervalComposables {
    /**
     * Shows a dialog titled with title that lists the seek interval options, with interval marked.
     * A null title, interval, onSelect or onDismiss throws through getClass() before any
     * composition work starts.
     */
    public static final void SeekIntervalLabel(String title, SeekInterval interval, Function1 onSelect, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        interval.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-678606753);
        // Each parameter gets a 3-bit slot: 2 means unchanged and 4 means changed. title uses bits
        // 1-3 (4/2), interval bits 4-6 (32/16) and onSelect bits 7-9 (256/128). interval is
        // compared by ordinal, so only a different enum constant counts as a change.
        int flags = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(interval.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | 0x6000;
        Modifier usedModifier;
        // The mask keeps bit 0 plus one bit per checked slot. The second argument is false only
        // when every checked slot holds the unchanged pattern 0x2492.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            // The content lambda captures all four arguments and is rebuilt under the same key on
            // every run of this branch.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(1550042530, true, new DialogContentLambda(title, interval, onSelect, onDismiss, (byte) 23), composerImpl, 54);
            Modifier.Companion base = Modifier.Companion;
            UiComponentBase.renderWrapped(base, onDismiss, content, composerImpl, 438);
            // The Empty modifier is what gets drawn, so it is also what the restart lambda
            // receives. When the body is skipped, the caller's modifier is passed on unchanged.
            usedModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the caller's original changed bits, not flags, so a restart
            // recomputes every slot.
            scope.updateScope(new DialogRestartLambda(title, interval, onSelect, onDismiss, usedModifier, changed, (byte) 15));
        }
    }

    /**
     * Draws a column with one selectable row per SeekInterval entry, in getEntries() order. Each
     * row holds a radio button and a seconds label, and the row whose entry equals interval is
     * checked.
     */
    public static final void SeekIntervalOptions(SeekInterval interval, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        NodeSetter setModifier = LayoutConstants.setModifier;
        NodeSetter setCompositeKeyHash = LayoutConstants.setCompositeKeyHash;
        NodeSetter setCompositionLocalMap = LayoutConstants.setCompositionLocalMap;
        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1456215710);
        // Slots: interval in bits 1-3 (by ordinal), onSelect in bits 4-6, modifier in bits 7-9.
        // The mask 0x93 against 146 (0x92) requires all three to report unchanged.
        int flags = changed | (composerImpl.changed(interval.ordinal()) ? 4 : 2) | (composerImpl.changedInstance(onSelect) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        if (composerImpl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            Modifier groupModifier = SemanticsModifiers.semantics(modifier, false, new SemanticsLambda((byte) 26));
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.columnArrangement,
                    LayoutConstants.columnHorizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.T);
            CompositionLocalsMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = UiComposables.materializeModifier(composerImpl, groupModifier);
            UiNodeHolder.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. Otherwise the node already in the slot
            // table is reused, and the setters below update it.
            if (inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, local map and key hash are set before finishNodeSetup, and the
            // modifier after it. The row block below keeps the same order.
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, setCompositionLocalMap, localMap);
            NodeUpdater.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeUpdater.finishNodeSetup(composerImpl);
            NodeUpdater.set(composerImpl, setModifier, columnModifier);
            composerImpl.startReplaceGroup(-1071581879);
            for (SeekInterval option : (Iterable<SeekInterval>) SeekInterval.getEntries()) {
                ArdSpacingKeyTokens spacingToken = SpacingTokens.defaultSpacing;
                float top = DesignTokens.spacing(spacingToken, composerImpl);
                float bottom = DesignTokens.spacing(spacingToken, composerImpl);
                Modifier.Companion base = Modifier.Companion;
                Modifier rowBase = SizeModifiers.fillWidth(PaddingModifiers.paddingDefault(base, 0.0F, top, 0.0F, bottom, 5), 1.0F);
                boolean selected = option == interval;
                SemanticsRole role = new SemanticsRole(3);
                // flags & 0x70 equals 32 only when the caller passed a different onSelect
                // instance.
                boolean onSelectChanged = (flags & 0x70) == 32;
                // The plain | makes changed(option.ordinal()) run on every pass, so the composer
                // records the same number of comparisons each time. With || that call would be
                // skipped whenever onSelect changed.
                boolean invalid = composerImpl.changed(option.ordinal()) | onSelectChanged;
                Object handler = composerImpl.rememberedValue();
                // One handler is remembered per row. It is rebuilt when its option or onSelect
                // changes, so a click always reports the row's own option to the current callback.
                if (invalid || handler == Object.empty) {
                    handler = new SelectionHandler(onSelect, option, (byte) 12);
                    composerImpl.updateRememberedValue(handler);
                }
                Modifier rowModifier = SelectableModifiers.selectable(rowBase, selected, role, (Function0) handler);
                Alignment.Vertical alignment = LayoutConstants.rowVerticalAlignment;
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.rowArrangement, alignment, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.T);
                CompositionLocalsMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = UiComposables.materializeModifier(composerImpl, rowModifier);
                UiNodeHolder.companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setCompositionLocalMap, rowLocalMap);
                NodeUpdater.set(composerImpl, setCompositeKeyHash, rowKeyHash);
                NodeUpdater.finishNodeSetup(composerImpl);
                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                boolean radioSelected = option == interval;
                Modifier radioModifier = PaddingModifiers.paddingSymmetric(base, DesignTokens.spacing(spacingToken, composerImpl), 0.0F, 2);
                ArdColorsKeyTokens radioToken = RadioColorTokens.radioColor;
                long selectedColor = DesignTokens.color(radioToken, composerImpl);
                long unselectedColor = DesignTokens.color(radioToken, composerImpl);
                long unspecified = ColorUtils.unspecified;
                ThemeColorScheme colorScheme = (ThemeColorScheme) composerImpl.consume(ThemeColors.localColorScheme);
                // The default radio colors are built once per color scheme and cached on it. Later
                // rows and recompositions reuse the cached set. Both disabled colors are the theme
                // colors at 38% alpha.
                RadioButtonColorSet defaults = colorScheme.cachedRadioButtonColors;
                if (defaults == null) {
                    defaults = new RadioButtonColorSet(ThemeColors.fromToken(colorScheme, RadioButtonColorTokens.selectedIcon),
                            ThemeColors.fromToken(colorScheme, RadioButtonColorTokens.unselectedIcon),
                            ColorUtils.withAlpha(0.38F, ThemeColors.fromToken(colorScheme, RadioButtonColorTokens.disabledSelectedIcon)),
                            ColorUtils.withAlpha(0.38F, ThemeColors.fromToken(colorScheme, RadioButtonColorTokens.disabledUnselectedIcon)));
                    colorScheme.cachedRadioButtonColors = defaults;
                }
                // 16L is the unspecified color; fall back to the theme defaults then
                long radioSelectedColor = selectedColor != 16L ? selectedColor : defaults.selectedColor;
                long radioUnselectedColor = unselectedColor != 16L ? unselectedColor : defaults.unselectedColor;
                // The disabled colors start from ColorUtils.unspecified, so they take the theme
                // defaults whenever that value equals the 16L sentinel.
                long radioDisabledSelectedColor = unspecified != 16L ? unspecified : defaults.disabledSelectedColor;
                long radioDisabledUnselectedColor = unspecified != 16L ? unspecified : defaults.disabledUnselectedColor;
                MaterialComponents.radioButton(radioSelected, radioModifier, false,
                        new RadioButtonColorSet(radioSelectedColor, radioUnselectedColor, radioDisabledSelectedColor, radioDisabledUnselectedColor),
                        composerImpl, 48);
                int secondsLabelRes = R.string.settings_playback_seek_interval_seconds;
                Object[] formatArgs = new Object[1];
                // The label shows whole seconds. An option whose duration is 30 seconds passes 30
                // as the only format argument.
                long duration = option.getDuration_UwyO8pc();
                DurationCompanion durationCompanion = Durations.companion;
                formatArgs[0] = Durations.toLong(duration, DurationUnit.SECONDS);
                String label = StringResources_androidKt.stringResource(secondsLabelRes, formatArgs, composerImpl, 0);
                TextStyleSpec style = ((ArdTypography) composerImpl.consume(DesignTokens.localTypography)).body;
                long textColor = DesignTokens.color(TextColorTokens.labelColor, composerImpl);
                UiComposables.text(label,
                        PaddingModifiers.paddingDefault(base, DesignTokens.spacing(SpacingTokens.labelSpacing, composerImpl), 0.0F, 0.0F, 0.0F, 14),
                        style, textColor, 0, false, 0, 0, false, composerImpl, 0, 2032);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(interval, onSelect, modifier, changed, (byte) 29));
        }
    }
}
