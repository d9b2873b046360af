/*
 * Builds an audio status card with Jetpack Compose. AudioStatusRow turns the playback state into
 * labels, an optional progress value and an optional icon. It lays out a padded, rounded column,
 * calls AudioStatusTitle, and then adds the optional style text and button bar. AudioStatusTitle
 * places a bordered square image next to AudioStatusSubtitle, which stacks the optional
 * audioSwitch and icon content, a headline and a meta row. Each function reads a packed change
 * mask, lets the composer skip its body when nothing changed, and registers a restart block that
 * replays the call. Callers shift their own mask bits into the callee's slots.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class AudioStatus {
    /**
     * title and displayStyle must be non-null, while style, button, icon and audioSwitch may be
     * null. After bit 0, $changed holds three bits per parameter slot, and $changed1 continues
     * with button in its first slot. In $default, bit 0x100 marks icon as omitted and bit 0x200
     * marks audioSwitch, and an omitted one becomes null inside the body.
     */
    public static final void AudioStatusRow(String title, String status, String artistName, String caption, String style,
            AudioProgressState displayStyle, Modifier modifier, Function2 icon, Function2 audioSwitch,
            Function3 button, Composer composer, int $changed, int $changed1, int $default) {
        title.getClass();
        displayStyle.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1740925090);
        // Collect which arguments changed since the last composition
        int dirty;
        // For each slot still 0 in $changed, the composer is asked whether the value differs from
        // the last composition: 4 means changed and 2 means the same, and a non-zero slot from the
        // caller is kept. For example, title uses mask 6, so a new title sets value 4 (bit 2).
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(status) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changed(artistName) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(caption) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(style) ? 16384 : 8192;
        }
        // The sixth slot is filled from composer.changed(null), not from an argument;
        // AudioStatusTitle later receives it as its own slot 1.
        if ((0x30000 & $changed) == 0) {
            dirty |= composerImpl.changed(null) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composerImpl.changed(displayStyle) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        int iconDefault = $default & 0x100;
        // An omitted icon gets both slot bits (0x6000000), so it never triggers work, and the body
        // swaps it for null; audioSwitch is handled the same way with 0x30000000 and $default bit
        // 0x200.
        if (iconDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 67108864 : 33554432;
        }
        int audioSwitchDefault = $default & 0x200;
        Function2 audioSwitchValue;
        if (audioSwitchDefault != 0) {
            dirty |= 0x30000000;
            audioSwitchValue = audioSwitch;
        } else {
            audioSwitchValue = audioSwitch;
            if (($changed & 0x30000000) == 0) {
                dirty |= composerImpl.changedInstance(audioSwitch) ? 536870912 : 268435456;
            }
        }
        // button is the first slot of the second mask, so its state lives in dirty1.
        int dirty1 = ($changed1 & 6) == 0 ? $changed1 | (composerImpl.changedInstance(button) ? 4 : 2) : $changed1;
        Function2 iconValue;
        // Mask 0x12492493 picks bit 0 plus the low bit of each of the nine slots. 306783378 is
        // 0x12492492, the same pattern with bit 0 clear. So the body can be skipped only when
        // every slot has its "same" bit, bit 0 is clear and button's slot reads 2. For example, a
        // changed title puts 4 instead of 2 in slot 0, bit 1 drops out, the comparison fails and
        // the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (iconDefault != 0) {
                iconValue = null;
            } else {
                iconValue = icon;
            }
            if (audioSwitchDefault != 0) {
                audioSwitchValue = null;
            }
            // Each state type opens its own replace group key, so changing the type swaps the
            // group and its remembered value instead of reusing another branch's.
            boolean notStarted = displayStyle instanceof AudioStateNotStarted;
            ComposerMarker empty = Composer.Companion.getEmpty();
            List labels;
            if (notStarted) {
                composerImpl.startReplaceGroup(-2125242731);
                AudioStateNotStarted notStartedState = (AudioStateNotStarted) displayStyle;
                long duration = notStartedState.duration;
                String label = notStartedState.label;
                boolean invalid = composerImpl.changed(label) | composerImpl.changed(duration);
                Object remembered = composerImpl.rememberedValue();
                // The list is rebuilt only when label or duration changed, or on first
                // composition; artistName is not part of this check.
                if (invalid || remembered == empty) {
                    // The state label is replaced by null when it equals artistName, and
                    // filterNotNull drops it. For example, label "News" with artistName "Radio"
                    // gives ["News", minutes of duration]; a label equal to artistName leaves only
                    // the minutes entry.
                    remembered = ArrayUtils.filterNotNull(new String[]{label.equals(artistName) ? null : label, UiHelpers.formatMinutesLabel(duration)});
                    composerImpl.updateRememberedValue(remembered);
                }
                labels = (List) remembered;
                composerImpl.end(false);
            } else if (displayStyle instanceof AudioStateInProgress) {
                composerImpl.startReplaceGroup(-2124960538);
                AudioStateInProgress inProgress = (AudioStateInProgress) displayStyle;
                long position = inProgress.position;
                long duration = inProgress.duration;
                boolean invalid = composerImpl.changed(duration) | composerImpl.changed(position);
                Object remembered = composerImpl.rememberedValue();
                // The remaining time is duration minus position, formatted as minutes and
                // remembered until either value changes; it is then placed into the
                // remaining-duration string resource.
                if (invalid || remembered == empty) {
                    remembered = UiHelpers.formatMinutesLabel(Duration2.minus(duration, position));
                    composerImpl.updateRememberedValue(remembered);
                }
                Object[] formatArgs = {(String) remembered};
                labels = CollectionsKt.listOf(StringFormatter.formatString(R.string.label_audio_remaining_duration, formatArgs, composerImpl));
                composerImpl.end(false);
            } else if (displayStyle instanceof AudioStateActive) {
                // Same remaining-time label as the in-progress branch, under a different group
                // key.
                composerImpl.startReplaceGroup(-2124480410);
                AudioStateActive active = (AudioStateActive) displayStyle;
                long position = active.position;
                long duration = active.duration;
                boolean invalid = composerImpl.changed(duration) | composerImpl.changed(position);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = UiHelpers.formatMinutesLabel(Duration2.minus(duration, position));
                    composerImpl.updateRememberedValue(remembered);
                }
                Object[] formatArgs = {(String) remembered};
                labels = CollectionsKt.listOf(StringFormatter.formatString(R.string.label_audio_remaining_duration, formatArgs, composerImpl));
                composerImpl.end(false);
            } else if (displayStyle instanceof AudioStateCompleted) {
                composerImpl.startReplaceGroup(-2008179112);
                labels = CollectionsKt.listOf(StringFormatter.getString(composerImpl, R.string.label_audio_completed));
                composerImpl.end(false);
            } else {
                // Any state other than the five handled types throws here, so a new
                // AudioProgressState subtype needs its own branch in both this chain and the
                // progress chain below.
                if (!(displayStyle instanceof AudioStateDisabled)) {
                    throw ComposeErrors.unexpectedBranch(composerImpl, -2008219373, false);
                }
                composerImpl.startReplaceGroup(-2008176041);
                labels = CollectionsKt.listOf(StringFormatter.getString(composerImpl, R.string.label_audio_disabled));
                composerImpl.end(false);
            }
            AudioProgress progress;
            // Only in-progress and active states carry a progress value, built from position and
            // duration; the other three states get null.
            if (notStarted || displayStyle instanceof AudioStateCompleted || displayStyle instanceof AudioStateDisabled) {
                progress = null;
            } else if (displayStyle instanceof AudioStateInProgress) {
                AudioStateInProgress inProgress;
                progress = new AudioProgress((inProgress = (AudioStateInProgress) displayStyle).position, inProgress.duration);
            } else {
                if (!(displayStyle instanceof AudioStateActive)) {
                    Unreachable.report();
                    return;
                }
                AudioStateActive active;
                progress = new AudioProgress((active = (AudioStateActive) displayStyle).position, active.duration);
            }
            // Only a completed state shows the checkmark icon.
            Integer iconRes = displayStyle instanceof AudioStateCompleted
                    ? Integer.valueOf(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_checkmark_filled) : null;
            ButtonBarConfig config = new ButtonBarConfig(labels, iconRes, progress);
            // Without a button the config is dropped, and the button bar branch further down is
            // not entered.
            if (button == null) {
                config = null;
            }
            CornerRadius corner = DesignTokenResolver.cornerSize(ArdTokens.cardCornerToken, composerImpl);
            RoundedShape defaultShape = Shapes.DEFAULT;
            // The caller's modifier is clipped to the card corner radius on all four corners
            // first, so the padding added next sits inside the rounded clip.
            Modifier clipped = ShapeModifiers.clipRounded(corner, corner, corner, corner, modifier);
            float startPadding = DesignTokenResolver.spacing(ArdTokens.paddingStartToken, composerImpl);
            ArdSpacingKeyTokens paddingToken = ArdTokens.paddingToken;
            float endPadding = DesignTokenResolver.spacing(paddingToken, composerImpl);
            // Start padding has its own token; the other three sides all read paddingToken.
            Modifier padded = PaddingModifiers.padding(clipped, startPadding, DesignTokenResolver.spacing(paddingToken, composerImpl), endPadding, DesignTokenResolver.spacing(paddingToken, composerImpl));
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.verticalTop, FieldSetRegistry.startAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            LayoutKeys.companion.getClass();
            // While inserting, a new layout node is created; otherwise the existing node is
            // reused. The setters then write measure policy, locals, key hash and modifier onto
            // it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, columnPolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposerSetters.set(composerImpl, FieldSetRegistry.setKeyHash, keyHash);
            ComposerSetters.commit(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materialized);
            int rightBy12 = dirty >> 12;
            int leftBy6 = dirty << 6;
            int rightBy6 = dirty >> 6;
            // AudioStatusTitle takes its strings in a different order, so each of Row's slots is
            // shifted to the Title slot holding the same value. For example, caption's bits 0x1c00
            // become 0x380 through dirty >> 3, the slot of Title's second string parameter, which
            // receives caption. Likewise, icon's 0xe000000 becomes 0x380000 through rightBy6.
            AudioStatusTitle(title, caption, status, artistName, null, iconValue, audioSwitchValue, composerImpl,
                    dirty & 0xe | rightBy12 & 0x70 | dirty >> 3 & 0x380 | leftBy6 & 0x1c00 | leftBy6 & 0xe000 | 0x380000 & rightBy6
                    | rightBy6 & 0x1c00000);
            Modifier.Companion baseModifier = Modifier.Companion;
            // style is drawn below the title in the body style and secondary colour, after a
            // section spacer. rightBy12 & 0xe moves its slot (0xe000) to slot 0 for the text call.
            if (style != null) {
                composerImpl.startReplaceGroup(-1648468335);
                CommonHelpers.tokenSpacer(ArdTokens.sectionSpacingToken, composerImpl, baseModifier, composerImpl);
                TextStyle bodyStyle = ((ArdTypography) composerImpl.consume(DesignTokenResolver.typographyLocal)).bodyStyle;
                TextComponents.text(style, null, DesignTokenResolver.color(ArdColors.secondaryText, composerImpl), 0L, null, 0L, null, 0L, 2, false, 3, 1, null, bodyStyle, composerImpl, rightBy12 & 0xe, 221568,
                        77818);
                composerImpl.end(false);
            } else {
                // An empty group keeps the group structure the same whichever branch runs; the
                // other empty groups below do the same.
                composerImpl.startReplaceGroup(-1648106038);
                composerImpl.end(false);
            }
            if (button == null) {
                composerImpl.startReplaceGroup(-1648075070);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1648075069);
                Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, DesignTokenResolver.spacing(ArdTokens.sectionSpacingToken, composerImpl)));
                // button is non-null here, so config was kept and is non-null.
                config.getClass();
                // The button content is wrapped in a lambda remembered under a fixed key, so the
                // same instance is reused across recompositions.
                ButtonBars.buttonBar(config, null, null, ComposableLambdaKt.rememberLambda(751237949, new ComposableAdapter(button, (byte) 2), composerImpl), composerImpl, 3072, 6);
                composerImpl.end(false);
            }
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            // When the body is skipped, the caller's icon is kept for the restart block.
            // audioSwitchValue is still the argument, because the null default is only applied
            // inside the body.
            composerImpl.skipToGroupEnd();
            iconValue = icon;
        }
        RecomposeScope2 scope = composerImpl.endRestartGroup();
        // A non-null scope gets a block that replays AudioStatusRow with the same arguments and
        // masks when it must recompose.
        if (scope != null) {
            scope.updateBlock = new AudioStatusRowRestart(title, status, artistName, caption, style, displayStyle, modifier, iconValue, audioSwitchValue, button, $changed, $changed1, $default);
        }
    }

    public static final void AudioStatusTitle(String title, String status, String artistName, String caption, Modifier modifier, Function2 icon, Function2 audioSwitch, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2002261620);
        int dirty;
        // Slot 0 is title, and slot 1 holds a changed(null) result. status, artistName and caption
        // take slots 2 to 4, and icon and audioSwitch take slots 6 and 7.
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(null) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changed(status) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(artistName) ? 2048 : 1024;
        }
        // Slot 5 (0x30000) is forced set, so the modifier never counts as changed.
        int dirty1 = (($changed & 0x6000) == 0 ? dirty | (composerImpl.changed(caption) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & $changed) == 0) {
            dirty1 |= composerImpl.changedInstance(icon) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty1 |= composerImpl.changedInstance(audioSwitch) ? 8388608 : 4194304;
        }
        Modifier modifierValue;
        // Mask 0x492493 checks bit 0 and the low bit of slots 0 to 7. 4793490 is 0x492492, so the
        // body can be skipped only when all eight slots read the same and bit 0 is clear.
        if (composerImpl.shouldExecute((0x492493 & dirty1) != 4793490, dirty1 & 1)) {
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.horizontalStart, FieldSetRegistry.topAlignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, baseModifier);
            LayoutKeys.companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.setMeasurePolicy, rowPolicy);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setLocalMap, localMap);
            Integer keyHash = hashCode;
            ComposerSetters.set(composerImpl, FieldSetRegistry.setKeyHash, keyHash);
            ComposerSetters.commit(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.setModifier, materialized);
            // The image is a square sized from imageSizeToken. It is given an outline built from
            // the border width, the border colour and a vertical offset, and is then clipped to
            // the smaller inner corner radius.
            Modifier imageModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.size(baseModifier, DesignTokenResolver.size(ArdTokens.imageSizeToken, composerImpl)), AspectRatio.SQUARE.getValue(), false);
            CornerRadius corner = DesignTokenResolver.cornerSize(ArdTokens.imageCornerToken, composerImpl);
            RoundedShape defaultShape = Shapes.DEFAULT;
            RoundedShape shape = new RoundedShape(corner, corner, corner, corner);
            float borderWidth = DesignTokenResolver.dimension(ArdTokens.borderWidthToken, composerImpl);
            long borderColor = DesignTokenResolver.color(ArdTokens.borderColorToken, composerImpl);
            float offsetY = DesignTokenResolver.dimension(ArdTokens.offsetToken, composerImpl);
            // Packs x = 0 and y = offsetY into one long
            long offset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(offsetY) & 0xffffffffL;
            Modifier outlined = DecorModifiers.outline(imageModifier, shape, new OutlineStyle(borderWidth, borderColor, offset));
            CornerRadius innerCorner = DesignTokenResolver.cornerSize(ArdTokens.innerCornerToken, composerImpl);
            // The first string argument is the image source, and its slot 0 bits are passed along
            // unchanged.
            RemoteImages.image(title, ShapeModifiers.clipRounded(innerCorner, innerCorner, innerCorner, innerCorner, outlined), null, null, null, null, 0L, null, composerImpl, dirty1 & 0xe, 252);
            int rightBy3 = dirty1 >> 3;
            // AudioStatusSubtitle receives status, caption and artistName in that order, so the
            // slots are remapped. For example, dirty1 >> 6 & 0x380 moves caption from slot 4
            // (0xe000) to slot 2, and rightBy3 & 0x380000 moves audioSwitch from slot 7 to slot 6.
            AudioStatusSubtitle(status, caption, artistName, null, icon, audioSwitch, composerImpl, dirty1 & 0x1c00 | (rightBy3 & 0x7e | dirty1 >> 6 & 0x380) | 0x70000 & rightBy3 | rightBy3 & 0x380000);
            composerImpl.end(true);
            // After a full run the restart block receives Modifier.Companion; after a skip it
            // receives the caller's modifier.
            modifierValue = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioStatusTitleRestart(title, status, artistName, caption, modifierValue, icon, audioSwitch, $changed);
        }
    }

    public static final void AudioStatusSubtitle(String title, String status, String artistName, Modifier modifier, Function2 icon, Function2 audioSwitch, Composer composer, int $changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1909153755);
        int dirty;
        // Slot 0 is a changed(null) result, and title, status and artistName take slots 1 to 3.
        // icon and audioSwitch use slots 5 and 6.
        if (($changed & 6) == 0) {
            dirty = (composerImpl.changed(null) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composerImpl.changed(status) ? 256 : 128;
        }
        // Slot 4 (0x6000) is forced set for the modifier parameter.
        int dirty1 = (($changed & 0xc00) == 0 ? dirty | (composerImpl.changed(artistName) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & $changed) == 0) {
            dirty1 |= composerImpl.changedInstance(icon) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & $changed) == 0 ? dirty1 | (composerImpl.changedInstance(audioSwitch) ? 1048576 : 524288) : dirty1;
        Modifier modifierValue;
        // Mask 0x92493 covers bit 0 and the low bits of slots 0 to 6; 599186 is 0x92492.
        if (composerImpl.shouldExecute((dirty2 & 0x92493) != 599186, dirty2 & 1)) {
            HorizontalAlignment2 startAlignment = FieldSetRegistry.startAlignment;
            float topPadding = DesignTokenResolver.spacing(ArdTokens.sectionSpacingToken, composerImpl);
            Modifier.Companion baseModifier = Modifier.Companion;
            // Only the top padding is taken from sectionSpacingToken; the other sides are passed
            // as 0.
            Modifier padded = PaddingModifiers.paddingWithDefaults(baseModifier, topPadding, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.verticalTop, startAlignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, padded);
            LayoutKeys.companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            // The node factory and the setters are held in locals because the inner row node below
            // reuses them.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = FieldSetRegistry.setMeasurePolicy;
            ComposerSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = FieldSetRegistry.setLocalMap;
            ComposerSetters.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = FieldSetRegistry.setKeyHash;
            ComposerSetters.set(composerImpl, setKeyHash, keyHash);
            ComposerSetters.commit(composerImpl);
            NodeSetter setModifier = FieldSetRegistry.setModifier;
            ComposerSetters.set(composerImpl, setModifier, materialized);
            composerImpl.startReplaceGroup(-1896506659);
            composerImpl.end(false);
            if (audioSwitch == null) {
                composerImpl.startReplaceGroup(-1896492524);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-892461171);
                // audioSwitch's slot 6 (bits 19 to 21) is shifted right by 18 into slot 0, so the
                // lambda gets its own change state; icon further down shifts by 15 from slot 5.
                ComposeCalls.invokeAndEnd(dirty2 >> 18 & 0xe, audioSwitch, composerImpl, false);
            }
            // A spacer follows each optional item only when that item is present, so an absent
            // switch or icon leaves no gap.
            if (audioSwitch != null) {
                composerImpl.startReplaceGroup(-1896456129);
                Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, DesignTokenResolver.spacing(ArdTokens.itemSpacingToken, composerImpl)));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1896365795);
                composerImpl.end(false);
            }
            if (icon == null) {
                composerImpl.startReplaceGroup(-1896345708);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-892456435);
                ComposeCalls.invokeAndEnd(dirty2 >> 15 & 0xe, icon, composerImpl, false);
            }
            if (icon != null) {
                composerImpl.startReplaceGroup(-1896303361);
                Spacers.spacer(composerImpl, SizeModifiers.height(baseModifier, DesignTokenResolver.spacing(ArdTokens.itemSpacingToken, composerImpl)));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1896213027);
                composerImpl.end(false);
            }
            HeadlineSize size = HeadlineSize.H5;
            long titleColor = DesignTokenResolver.color(ArdColors.primaryText, composerImpl);
            // (dirty2 & 0x70) == 32 means title's slot 1 reads 4 (changed). The semantics block is
            // rebuilt then, or on first composition.
            int titleChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object titleSemantics = composerImpl.rememberedValue();
            ComposerMarker empty = Composer.Companion.getEmpty();
            if (titleChanged != 0 || titleSemantics == empty) {
                titleSemantics = new TextSemanticsBlock(title, (byte) 2);
                composerImpl.updateRememberedValue(titleSemantics);
            }
            // dirty2 >> 3 & 0xe moves title's slot 1 to slot 0 for the headline call.
            LayoutDefaults.headline(title, size, SemanticsModifiers.semantics(baseModifier, false, (ComposeFunction1) titleSemantics), titleColor, null, 2, false, 2, 0, false, composerImpl, dirty2 >> 3 & 0xe | 0xc30030, 1872);
            CommonHelpers.tokenSpacer(ArdTokens.itemSpacingToken, composerImpl, baseModifier, composerImpl);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.horizontalStart, FieldSetRegistry.topAlignment, composerImpl, 0);
            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(composerImpl, fullWidth);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerSetters.set(composerImpl, setLocalMap, rowLocalMap);
            CommonHelpers.setKeyHash(rowHashCode, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, rowModifier);
            // status gets weight 1, so it takes whatever row width the separator and artistName
            // leave.
            WeightModifier weight = new WeightModifier(1.0F, false);
            CompositionLocal2 typographyLocal = DesignTokenResolver.typographyLocal;
            TextStyle statusStyle = ((ArdTypography) composerImpl.consume(typographyLocal)).metaStyle;
            ArdColorsKeyTokens secondaryText = ArdColors.secondaryText;
            TextComponents.text(status, weight, DesignTokenResolver.color(secondaryText, composerImpl), 0L, null, 0L, null, 0L, 2, false, 1, 0, null, statusStyle, composerImpl, dirty2 >> 6 & 0xe, 24960,
                    110584);
            TextStyle separatorStyle = ((ArdTypography) composerImpl.consume(typographyLocal)).metaStyle;
            long separatorColor = DesignTokenResolver.color(secondaryText, composerImpl);
            Object separatorSemantics = composerImpl.rememberedValue();
            // The separator's semantics block has no key, so it is created on first composition
            // and reused afterwards. clearAndSetSemantics replaces the dot text's own semantics
            // with it.
            if (separatorSemantics == empty) {
                separatorSemantics = new SemanticsBlocks((byte) 26);
                composerImpl.updateRememberedValue(separatorSemantics);
            }
            TextComponents.text(" \u00b7 ", SemanticsModifiers.clearAndSetSemantics(baseModifier, (ComposeFunction1) separatorSemantics), separatorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, separatorStyle, composerImpl, 0, 0, 131064);
            TextStyle artistStyle = ((ArdTypography) composerImpl.consume(typographyLocal)).metaStyle;
            TextComponents.text(artistName, null, DesignTokenResolver.color(secondaryText, composerImpl), 0L, null, 0L, null, 0L, 0, false, 1, 0, null, artistStyle, composerImpl, dirty2 >> 9 & 0xe, 24576,
                    114682);
            // The first end closes the row node and the second closes the column node.
            composerImpl.end(true);
            composerImpl.end(true);
            modifierValue = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            modifierValue = modifier;
        }
        RecomposeScope2 scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AudioStatusSubtitleRestart(title, status, artistName, modifierValue, icon, audioSwitch, $changed, (byte) 0);
        }
    }

}
