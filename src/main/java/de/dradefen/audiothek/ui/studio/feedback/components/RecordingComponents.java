/*
 * Builds the Jetpack Compose screens for recording audio feedback. These are a bar whose
 * indicator, duration text and main button follow an AudioBarMode of IDLE, RECORDING or PREVIEW;
 * the column around that bar; the bottom sheet that hosts the flow; and the preview column that
 * loads a finished recording into an inline player. RecordingContent places RecordButton, which
 * places AudioIndicator, while RecordingBottomSheet and RecordingPreviewContent pass remembered
 * composable lambdas as content. Every function opens a restart group, merges the caller's change
 * flags with its own comparisons into a dirty mask, then runs or skips its body, and registers a
 * restart object holding its arguments. Remembered values are read by position, so the order of
 * remember calls inside a body matters.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.material3.k;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.unit.Dp;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlinePlayerController;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import unnamed.AlignmentHorizontal;
import unnamed.PreviewLayout;
import unnamed.ComposerSetters;
import unnamed.ComposeHelpers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.StringConcat;
import unnamed.AudioBarTokens;
import unnamed.CollectionUtils;
import unnamed.ProgressIndicators;
import androidx.compose.runtime.MutableState;
import unnamed.PersistentHashMap;
import unnamed.AudioIndicatorTokens;
import unnamed.ComposeErrors;
import unnamed.MeasurePolicies;
import unnamed.ArdTypography;
import unnamed.ServiceFactory;
import unnamed.RowScopeModifiers;
import unnamed.DesignTokenResolver;
import unnamed.RecordingPreview;
import androidx.compose.foundation.layout.RowScopeInstance;
import unnamed.ColorValue;
import unnamed.RecordingBottomSheetUpdate;
import unnamed.RecordingUiState;
import unnamed.DrawScopeLambda;
import unnamed.BottomSheetTokens;
import unnamed.Unreachable;
import unnamed.TextAlignment;
import unnamed.TeaserColors;
import unnamed.SheetComposables;
import unnamed.RippleDefaults;
import unnamed.HashUtils;
import unnamed.PaddingModifiers;
import unnamed.ArrangementSpacing;
import unnamed.ComposableLambdaHolder;
import unnamed.LazyListLayout;
import unnamed.InlinePlayerStateKt;
import unnamed.FieldSetRegistry;
import unnamed.ActionLambda;
import unnamed.CornerShapeHolder;
import unnamed.LayoutKeys;
import unnamed.ComposeInternalUtils;
import unnamed.CornerShapes;
import unnamed.SpacedArrangement;
import unnamed.TextComposable;
import unnamed.TextColorTokens;
import unnamed.InternalUtils;
import unnamed.PaddingHelper;
import unnamed.ColorPalette;
import unnamed.ArdPlayerUtilsKt;
import unnamed.ComposerCompanion;

/**
 * Holds only static composables. The restart objects they construct (RecordButtonRestart,
 * AudioIndicatorRestart, RecordingContentRestart, RecordingBottomSheetUpdate, ActionLambda)
 * receive the arguments, the caller's changed flags and, where present, the defaults mask.
 */
public abstract class RecordingComponents {
    /**
     * Draws one row: a mode-dependent indicator (plus a dismiss button in PREVIEW), the formatted
     * duration, and a filled icon button whose icon, label and action all follow mode. The
     * defaults mask marks omitted parameters: 0x10 stop, 0x20 start, 0x40 dismiss, 0x80
     * previewProgress, 0x100 play, 0x200 isPlaying. Omitted callbacks become remembered
     * ServiceFactory instances, an omitted progress becomes 0.0F and an omitted isPlaying becomes
     * true.
     */
    public static final void RecordButton(AudioBarMode mode, long duration, ColorPalette colors, Modifier modifier,
            Function0 onButtonStop, Function0 onButtonStart, Function0 onButtonDismiss,
            Float previewProgress, Function0 onButtonPlay, boolean isPlaying, Composer composer, int changed,
            int defaults) {
        Composer impl = (Composer) composer;
        // Opens the group that endRestartGroup closes at the bottom; both the run path and the
        // skip path reach that call, which keeps the groups balanced.
        impl.startRestartGroup(489623850);
        // Compose change flags, one bit group per parameter
        int dirty;
        // Parameter i owns the three bits starting at bit 1 + 3×i, and bit 0 forces execution. A
        // slot left at 0 by the caller is compared here: mode is compared by ordinal, and mode as
        // parameter 0 gets 4 in bits 1–3 when it differs and 2 when it is the same.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(mode.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(duration) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 is the top bit of colors' slot. When the caller sets it, colors is
            // compared by identity through changedInstance instead of by equality through changed.
            dirty |= ((changed & 0x200) == 0 ? impl.changed(colors) : impl.changedInstance(colors)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(modifier) ? 2048 : 1024;
        }
        int stopDefault = defaults & 0x10;
        Function0 stopAction;
        // An omitted parameter gets 0b11 in its slot (0x6000 for slot 4), so it never counts as
        // changed. Its real default is filled in below, and only when the body runs.
        if (stopDefault != 0) {
            dirty |= 0x6000;
            stopAction = onButtonStop;
        } else if ((changed & 0x6000) == 0) {
            stopAction = onButtonStop;
            dirty |= impl.changedInstance(onButtonStop) ? 16384 : 8192;
        } else {
            stopAction = onButtonStop;
        }
        int startDefault = defaults & 0x20;
        Function0 startAction;
        if (startDefault != 0) {
            dirty |= 0x30000;
            startAction = onButtonStart;
        } else if ((0x30000 & changed) == 0) {
            startAction = onButtonStart;
            dirty |= impl.changedInstance(onButtonStart) ? 131072 : 65536;
        } else {
            startAction = onButtonStart;
        }
        int dismissDefault = defaults & 0x40;
        Function0 dismissAction;
        if (dismissDefault != 0) {
            dirty |= 0x180000;
            dismissAction = onButtonDismiss;
        } else if ((0x180000 & changed) == 0) {
            dismissAction = onButtonDismiss;
            dirty |= impl.changedInstance(onButtonDismiss) ? 1048576 : 524288;
        } else {
            dismissAction = onButtonDismiss;
        }
        int progressDefault = defaults & 0x80;
        if (progressDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(previewProgress) ? 8388608 : 4194304;
        }
        int playDefault = defaults & 0x100;
        if (playDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedInstance(onButtonPlay) ? 67108864 : 33554432;
        }
        int playingDefault = defaults & 0x200;
        if (playingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= impl.changed(isPlaying) ? 536870912 : 268435456;
        }
        Float progress;
        Function0 playAction;
        // The mask 0x12492493 keeps bit 0 and the low bit of each of the ten slots. The body is
        // skipped only when the result equals 0x12492492, which means every slot reports same or
        // static and nothing forces a run.
        if (impl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            Object empty = ComposerCompanion.Empty;
            // Each default callback is remembered in its own slot. Because remember calls are
            // positional, the order of these blocks decides which cached object each default
            // receives.
            if (stopDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 21);
                    impl.updateRememberedValue(remembered);
                }
                stopAction = (Function0) remembered;
            }
            if (startDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 22);
                    impl.updateRememberedValue(remembered);
                }
                startAction = (Function0) remembered;
            }
            if (dismissDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 23);
                    impl.updateRememberedValue(remembered);
                }
                dismissAction = (Function0) remembered;
            }
            if (progressDefault != 0) {
                progress = 0.0F;
            } else {
                progress = previewProgress;
            }
            if (playDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 17);
                    impl.updateRememberedValue(remembered);
                }
                playAction = (Function0) remembered;
            } else {
                playAction = onButtonPlay;
            }
            if (playingDefault != 0) {
                isPlaying = true;
            }
            // The accent color is remembered and renewed whenever it changes
            boolean accentChanged = impl.changed(colors.accent);
            // Together with the check above, the remembered ColorValue is replaced whenever
            // colors.accent differs from the previous composition, so accentColor below always
            // reflects the current palette.
            Object rememberedColor = impl.rememberedValue();
            if (accentChanged || rememberedColor == empty) {
                // The accent is kept until the palette changes it, so the indicators follow it
                // like the duration text and the main button, which read colors.accent directly.
                long initialAccent = colors.accent;
                rememberedColor = new ColorValue(initialAccent);
                impl.updateRememberedValue(rememberedColor);
            }
            long accentColor = ((ColorValue) rememberedColor).value;
            // The container is clipped with the same corner size on all four corners from
            // AudioBarTokens.ContainerShape, then filled with ContainerColor. ContentPadding
            // serves both as the inner padding and as the gap between row children.
            Dp cornerSize = DesignTokenResolver.toShape(AudioBarTokens.ContainerShape, impl);
            CornerShapeHolder cornerShapes = CornerShapes.Default;
            Modifier background = ComposeInternalUtils.background(
                    ArdPlayerUtilsKt.clipCorners(cornerSize, cornerSize, cornerSize, cornerSize, modifier),
                    DesignTokenResolver.toColor(AudioBarTokens.ContainerColor, impl), LazyListLayout.DefaultShape);
            ArdSpacingKeyTokens contentPadding = AudioBarTokens.ContentPadding;
            Modifier padded = PaddingHelper.padding(background, DesignTokenResolver.toDp(contentPadding, impl));
            Alignment.Vertical centerVertically = FieldSetRegistry.CenterVertically;
            float spacing = DesignTokenResolver.toDp(contentPadding, impl);
            // Row children are centered vertically and separated by a SpacedArrangement of that
            // spacing.
            MeasurePolicy rowPolicy = MeasurePolicies.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new ComposeErrors((byte) 3)), centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            PersistentHashMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = LazyListLayout.materializeModifier(impl, padded);
            LayoutKeys.Companion.getClass();
            // A layout node is created on first insertion and reused afterwards. Its measure
            // policy, composition locals, key hash and modifier are set before the children are
            // emitted, and endNode further down closes it.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, FieldSetRegistry.SetMeasurePolicy, rowPolicy);
            ComposerSetters.set(impl, FieldSetRegistry.SetResolvedCompositionLocals, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(impl, FieldSetRegistry.SetCompositeKeyHash, keyHash);
            ComposerSetters.finishNodeSetup(impl);
            ComposerSetters.set(impl, FieldSetRegistry.SetModifier, materialized);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Each mode opens a replace group with its own key, so switching mode replaces the
            // indicator subtree instead of reusing slots that belong to another branch.
            switch (mode) {
                case IDLE:
                    {
                        impl.startReplaceGroup(-545999994);
                        AudioBarMode indicatorMode = AudioBarMode.IDLE;
                        Modifier weighted = RowScopeModifiers.weightModifier(rowScope);
                        Object remembered = impl.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ServiceFactory((byte) 18);
                            impl.updateRememberedValue(remembered);
                        }
                        // The flags 3126 (0xC36) mark mode, color and the progress lambda, slots
                        // 0, 1 and 3, as static, and leave the weighted modifier in slot 2 to be
                        // compared.
                        AudioIndicator(indicatorMode, accentColor, weighted, (Function0) remembered, impl, 3126, 0);
                        impl.endReplaceGroup();
                        break;
                    }
                case RECORDING:
                    impl.startReplaceGroup(-545671704);
                    // The defaults value 8 omits progress, so AudioIndicator receives null for it;
                    // its RECORDING branch draws without a progress source. The flags 54 mark mode
                    // and color static.
                    AudioIndicator(AudioBarMode.RECORDING, accentColor, RowScopeModifiers.weightModifier(rowScope), null,
                            impl, 54, 8);
                    impl.endReplaceGroup();
                    break;
                case PREVIEW:
                    impl.startReplaceGroup(-545425905);
                    // The dismiss button gets the dismiss slot's change bits. Dismiss is parameter
                    // 6 at bits 19–21, and dirty >> 18 & 0xe moves those bits to 1–3, the callee's
                    // first slot.
                    PaddingHelper.iconButton(dismissAction, R.drawable.ic_close,
                            StringResources_androidKt.stringResource(de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_button_record_dismiss, impl, 0), null,
                            null, null, false, false, impl, dirty >> 18 & 0xe, 248);
                    // Because of the 0.0F default, progress is null only when a caller passes null
                    // explicitly. The empty group with its own key keeps the two cases apart in
                    // the slot table.
                    if (progress == null) {
                        impl.startReplaceGroup(-545084224);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-545084223);
                        float floatValue = progress.floatValue();
                        AudioBarMode indicatorMode = AudioBarMode.PREVIEW;
                        Modifier weighted = RowScopeModifiers.weightModifier(rowScope);
                        // The provider lambda is rebuilt only when the float value changes, so
                        // AudioIndicator sees a new instance whenever progress moves. With 0.25F
                        // it keeps returning 0.25F until a different value arrives.
                        boolean progressChanged = impl.changed(floatValue);
                        Object remembered = impl.rememberedValue();
                        if (progressChanged || remembered == empty) {
                            remembered = (Function0) () -> Float.valueOf(floatValue);
                            impl.updateRememberedValue(remembered);
                        }
                        AudioIndicator(indicatorMode, accentColor, weighted, (Function0) remembered, impl, 54, 0);
                        impl.endReplaceGroup();
                    }
                    impl.endReplaceGroup();
                    break;
                default:
                    throw HashUtils.noBranchMatched(impl, -987445198, false);
            }
            // The duration text uses the label style from LocalTypography. The empty group in the
            // RECORDING branch keeps both color branches shaped alike: each opens and closes one
            // replace group.
            String durationText = CollectionUtils.formatDuration(duration);
            TextStyle durationStyle = ((ArdTypography) impl.consume(DesignTokenResolver.LocalTypography)).label;
            long textColor;
            if (mode == AudioBarMode.RECORDING) {
                impl.startReplaceGroup(-987398000);
                impl.endReplaceGroup();
                textColor = colors.accent;
            } else {
                impl.startReplaceGroup(-987396725);
                textColor = DesignTokenResolver.toColor(TextColorTokens.Primary, impl);
                impl.endReplaceGroup();
            }
            TextComposable.text(durationText, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    durationStyle, impl, 0, 0, 131066);
            // Icon, action and label come from three separate switches on mode. IDLE gives the
            // microphone, startAction and the start label; RECORDING gives the stop icon,
            // stopAction and the stop label. In PREVIEW the action is playAction, and isPlaying
            // picks between the play-filled and pause icons and between the play and pause labels.
            int icon;
            switch (mode) {
                case IDLE:
                    icon = R.drawable.ic_microphone;
                    break;
                case RECORDING:
                    icon = R.drawable.ic_stop_filled;
                    break;
                case PREVIEW:
                    icon = isPlaying ? R.drawable.ic_play_m_filled : R.drawable.ic_pause;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }
            Function0 buttonAction;
            switch (mode) {
                case IDLE:
                    buttonAction = startAction;
                    break;
                case RECORDING:
                    buttonAction = stopAction;
                    break;
                case PREVIEW:
                    buttonAction = playAction;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }
            int buttonLabel;
            switch (mode) {
                case IDLE:
                    buttonLabel = de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_button_record_start;
                    break;
                case RECORDING:
                    buttonLabel = de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_button_record_stop;
                    break;
                case PREVIEW:
                    buttonLabel = isPlaying
                            ? de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_button_record_play
                            : de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_button_record_pause;
                    break;
                default:
                    Unreachable.noWhenBranchMatched();
                    return;
            }
            // The button's container color is read straight from colors.accent, while its content
            // color is ColorValue.defaultContentColor.
            PaddingHelper.filledIconButton(buttonAction, icon, StringResources_androidKt.stringResource(buttonLabel, impl, 0), null, false,
                    TeaserColors.iconButtonColors(InternalUtils.iconButtonDefaults(impl), colors.accent,
                            ColorValue.defaultContentColor, 0L, 0L, 0L, 0L, 0L, 0L, 2097146),
                    impl, 0, 56);
            impl.endNode();
        } else {
            // When the body is skipped, the restart object gets the caller's raw previewProgress
            // and onButtonPlay together with the unchanged defaults mask. The defaults are then
            // resolved again the next time the body runs.
            impl.skipToGroupEnd();
            progress = previewProgress;
            playAction = onButtonPlay;
        }
        // endRestartGroup may return null, and in that case no restart object is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordButtonRestart(mode, duration, colors, modifier, stopAction, startAction,
                    dismissAction, progress, playAction, isPlaying, changed, defaults));
        }
    }

    /**
     * Draws a fixed-size indicator in the given color. RECORDING uses the recording indicator with
     * start padding, while any other mode needs a non-null progress provider and draws a progress
     * indicator fed by it. Defaults bit 8 omits progress, which turns it into null.
     */
    public static final void AudioIndicator(AudioBarMode mode, long color, Modifier modifier,
            Function0 progress, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1471002417);
        // Only modifier (slot 2, 128 or 256) and progress are compared here. Mode and color bits
        // come only from the caller's changed value, which both call sites in RecordButton mark
        // static.
        int dirty = (impl.changed(modifier) ? 256 : 128) | changed;
        int progressDefault = defaults & 8;
        Function0 progressProvider;
        if (progressDefault != 0) {
            dirty |= 0xc00;
            progressProvider = progress;
        } else if ((changed & 0xc00) == 0) {
            progressProvider = progress;
            dirty |= impl.changedInstance(progress) ? 2048 : 1024;
        } else {
            progressProvider = progress;
        }
        // The mask 0x493 keeps bit 0 and the low bits of slots 0–3, and the body is skipped only
        // when the result equals 0x492.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (progressDefault != 0) {
                progressProvider = null;
            }
            switch (mode) {
                case RECORDING:
                    {
                        impl.startReplaceGroup(-1081476026);
                        // The mask 14 (binary 1110), together with the zero arguments, leaves top,
                        // end and bottom at their defaults. Only IndicatorPaddingStart is applied,
                        // after the indicator is sized to AudioIndicatorTokens.Size.
                        Modifier sized = PaddingHelper.paddingDefault(
                                PaddingModifiers.size(modifier, DesignTokenResolver.toSize(AudioIndicatorTokens.Size, impl)),
                                DesignTokenResolver.toDp(AudioBarTokens.IndicatorPaddingStart, impl), 0.0F, 0.0F, 0.0F, 14);
                        Dp cornerSize = DesignTokenResolver.toShape(AudioIndicatorTokens.Shape, impl);
                        CornerShapeHolder cornerShapes = CornerShapes.Default;
                        ProgressIndicators.recordingIndicator(
                                ArdPlayerUtilsKt.clipCorners(cornerSize, cornerSize, cornerSize, cornerSize, sized),
                                color, DesignTokenResolver.toColor(AudioIndicatorTokens.Color, impl), 0.0F, impl, 48);
                        impl.endReplaceGroup();
                        break;
                    }
                default:
                    impl.startReplaceGroup(-1080968897);
                    // IDLE and PREVIEW share this branch. A null provider, for example when
                    // defaults bit 8 is set, reaches the illegal-state call instead of drawing.
                    if (progressProvider != null) {
                        Modifier sized = PaddingModifiers.size(modifier,
                                DesignTokenResolver.toSize(AudioIndicatorTokens.Size, impl));
                        Dp cornerSize = DesignTokenResolver.toShape(AudioIndicatorTokens.Shape, impl);
                        CornerShapeHolder cornerShapes = CornerShapes.Default;
                        Modifier clipped = ArdPlayerUtilsKt.clipCorners(cornerSize, cornerSize, cornerSize,
                                cornerSize, sized);
                        long trackColor = DesignTokenResolver.toColor(AudioIndicatorTokens.Color, impl);
                        // The DrawScopeLambda is remembered once, with no keys, and passed as the
                        // indicator's Function2 argument.
                        Object remembered = impl.rememberedValue();
                        if (remembered == ComposerCompanion.Empty) {
                            remembered = new DrawScopeLambda((byte) 6);
                            impl.updateRememberedValue(remembered);
                        }
                        ProgressIndicators.progressIndicator(progressProvider, clipped, color, trackColor, 0.0F,
                                (Function2) remembered, impl, 1573248, 32);
                        impl.endReplaceGroup();
                        break;
                    }
                    ComposeErrors.throwIllegalState("Required value was null.");
                    return;
            }
        } else {
            impl.skipToGroupEnd();
        }
        // The restart object receives progressProvider as resolved on this pass: null if the
        // default was applied, otherwise the caller's provider.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AudioIndicatorRestart(mode, color, modifier, progressProvider, changed, defaults));
        }
    }

    /**
     * Hosts the recording flow in a sheet. The scrim takes the Overlay color token and the
     * container takes BottomSheetTokens.ContainerColor. All content is the remembered
     * RecordingSheetContent lambda, which captures uiState, legalAccepted, colors and every
     * callback.
     */
    public static final void RecordingBottomSheet(SheetState sheetState, RecordingUiState uiState, boolean legalAccepted,
            Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onDismissRequest,
            Function2 onLegalAcceptedChange, Function0 onTertiaryAction, ColorPalette colors,
            Modifier modifier, Function0 onClose, Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(171823504);
        // Slot 9 (modifier) is set to 0b11 by 0x30000000 instead of being compared. onClose is the
        // eleventh parameter and spills into the second flags word dirty1, where 4 means changed
        // and 2 unchanged.
        int dirty = changed | (impl.changed(sheetState) ? 4 : 2) | (impl.changed(uiState) ? 32 : 16)
                | (impl.changed(legalAccepted) ? 256 : 128)
                | (impl.changedInstance(onPrimaryAction) ? 2048 : 1024)
                | (impl.changedInstance(onSecondaryAction) ? 16384 : 8192)
                | (impl.changedInstance(onDismissRequest) ? 131072 : 65536)
                | (impl.changedInstance(onLegalAcceptedChange) ? 1048576 : 524288)
                | (impl.changedInstance(onTertiaryAction) ? 8388608 : 4194304)
                | (impl.changed(colors) ? 67108864 : 33554432) | 0x30000000;
        int dirty1 = !impl.changedInstance(onClose) ? 2 : 4;
        Modifier usedModifier;
        // The body runs when any of the first ten slots differs, when onClose changed, or when bit
        // 0 forces a run.
        if (impl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            long scrimColor = DesignTokenResolver.toColor(ArdColorsKeyTokens.Overlay, impl);
            long containerColor = DesignTokenResolver.toColor(BottomSheetTokens.ContainerColor, impl);
            androidx.compose.runtime.internal.ComposableLambda dragHandle = SheetComposables.DragHandle;
            // rememberComposableLambda keeps one lambda object for this key across recompositions
            // and updates the block it wraps. The sheet therefore keeps receiving the same
            // instance.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaHolder.rememberComposableLambda(1365167986,
                    new RecordingSheetContent(uiState, colors, onDismissRequest, onSecondaryAction, onPrimaryAction,
                            legalAccepted, onLegalAcceptedChange, onTertiaryAction, onClose),
                    impl);
            Modifier.Companion companion = Modifier.Companion;
            // The flags are rearranged for the sheet call. onDismissRequest's slot (bits 16–18)
            // shifted right by 15 becomes bits 1–3, the callee's first slot. 0x30 marks
            // Modifier.Companion static in slot 1. sheetState's bits 1–3 shifted left by 6 land in
            // bits 7–9, slot 2.
            k.a(onDismissRequest, companion, sheetState, 0.0F, false, null, containerColor, 0L, scrimColor, dragHandle,
                    null, null, content, impl, dirty << 6 & 0x380 | (dirty >> 15 & 0xe | 0x30), 3078, 6584);
            // usedModifier is the modifier handed to the restart object: Modifier.Companion after
            // a run, the caller's modifier after a skip.
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingBottomSheetUpdate(sheetState, uiState, legalAccepted, onPrimaryAction,
                    onSecondaryAction, onDismissRequest, onLegalAcceptedChange, onTertiaryAction, colors, usedModifier,
                    onClose, changed));
        }
    }

    /**
     * Lays out a horizontally centered column: a Heading04 title, RecordButton at full width, a
     * Body01 description, and a cancel text button, separated by ContentSpacing spacers. onStop
     * and onStart are optional (defaults bits 0x80 and 0x100) and fall back to remembered
     * ServiceFactory instances.
     */
    public static final void RecordingContent(long duration, ColorPalette colors, String title, String description,
            AudioBarMode mode, Function0 onCancel, Modifier modifier, Function0 onStop,
            Function0 onStart, Composer composer, int changed, int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-516025991);
        // Mode (slot 4) and modifier (slot 6) are not compared here; their bits come only from the
        // caller's changed value.
        int dirty = changed | (impl.changed(duration) ? 4 : 2) | (impl.changed(colors) ? 32 : 16)
                | (impl.changed(title) ? 256 : 128) | (impl.changed(description) ? 2048 : 1024)
                | (impl.changedInstance(onCancel) ? 131072 : 65536);
        int stopDefault = defaults & 0x80;
        int dirtyWithStop;
        Function0 stopAction;
        if (stopDefault != 0) {
            dirtyWithStop = dirty | 0xc00000;
            stopAction = onStop;
        } else {
            stopAction = onStop;
            dirtyWithStop = dirty | (impl.changedInstance(onStop) ? 8388608 : 4194304);
        }
        int startDefault = defaults & 0x100;
        int dirtyAll;
        Function0 startAction;
        if (startDefault != 0) {
            dirtyAll = dirtyWithStop | 0x6000000;
            startAction = onStart;
        } else {
            startAction = onStart;
            dirtyAll = dirtyWithStop | (impl.changedInstance(onStart) ? 67108864 : 33554432);
        }
        // The mask 0x2492493 keeps bit 0 and the low bits of slots 0–8, and the body is skipped
        // only when the result equals 0x2492492.
        if (impl.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            Object empty = ComposerCompanion.Empty;
            if (stopDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 19);
                    impl.updateRememberedValue(remembered);
                }
                stopAction = (Function0) remembered;
            }
            if (startDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ServiceFactory((byte) 20);
                    impl.updateRememberedValue(remembered);
                }
                startAction = (Function0) remembered;
            }
            // Two paddings are stacked. Mask 10 (binary 1010) applies only the start and end grid
            // margins, then mask 7 (binary 0111) applies only BottomPadding.
            Modifier padded = PaddingHelper.paddingDefault(PaddingHelper.paddingDefault(modifier,
                    DesignTokenResolver.toGridDp(ArdLayoutGridKeyTokens.SpacingMarginLeft, impl), 0.0F,
                    DesignTokenResolver.toGridDp(ArdLayoutGridKeyTokens.SpacingMarginRight, impl), 0.0F, 10), 0.0F, 0.0F,
                    0.0F, DesignTokenResolver.toDp(BottomSheetTokens.BottomPadding, impl), 7);
            AlignmentHorizontal centerHorizontally = FieldSetRegistry.CenterHorizontally;
            MeasurePolicy columnPolicy = RippleDefaults.columnMeasurePolicy(ArrangementSpacing.Top, centerHorizontally,
                    impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            PersistentHashMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = LazyListLayout.materializeModifier(impl, padded);
            LayoutKeys.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, FieldSetRegistry.SetMeasurePolicy, columnPolicy);
            ComposerSetters.set(impl, FieldSetRegistry.SetResolvedCompositionLocals, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(impl, FieldSetRegistry.SetCompositeKeyHash, keyHash);
            ComposerSetters.finishNodeSetup(impl);
            ComposerSetters.set(impl, FieldSetRegistry.SetModifier, materialized);
            TextStyle titleStyle = DesignTokenResolver.toTextStyle(ArdTypographyKeyTokens.Heading04, impl);
            ArdColorsKeyTokens textColorToken = TextColorTokens.Primary;
            // dirtyAll >> 6 & 0xe passes title's change bits. Title is slot 2 at bits 7–9, and
            // shifting by 6 moves them to bits 1–3, the text's first slot.
            TextComposable.text(title, null, DesignTokenResolver.toColor(textColorToken, impl), 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, impl, dirtyAll >> 6 & 0xe, 0, 131066);
            ArdSpacingKeyTokens spacingToken = BottomSheetTokens.ContentSpacing;
            Modifier.Companion companion = Modifier.Companion;
            StringConcat.spacer(spacingToken, impl, companion, impl);
            Modifier fullWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            // Each parameter's bits are moved to RecordButton's slot order. Shifting left by 3
            // moves duration from bits 1–3 to 4–6 (0x70) and colors from 4–6 to 7–9 (0x380), and
            // 0xc00 marks fullWidth static. Shifting right by 9 moves onStop from bits 22–24 to
            // 13–15 and onStart from 25–27 to 16–18.
            int shiftedLeft = dirtyAll << 3;
            int shiftedRight = dirtyAll >> 9;
            // Mode's slot stays 0, so RecordButton compares mode itself. The defaults value 960
            // (0x3C0) omits dismiss, previewProgress, play and isPlaying, so the nulls and false
            // passed here are replaced by remembered callbacks, 0.0F progress and isPlaying true.
            RecordButton(mode, duration, colors, fullWidth, stopAction, startAction, null, null, null, false, impl,
                    shiftedLeft & 0x380 | (shiftedLeft & 0x70 | 0xc00) | shiftedRight & 0xe000
                            | shiftedRight & 0x70000,
                    960);
            StringConcat.spacer(spacingToken, impl, companion, impl);
            TextStyle descriptionStyle = DesignTokenResolver.toTextStyle(ArdTypographyKeyTokens.Body01, impl);
            // Description's change bits arrive through shiftedRight & 0xe: slot 3 (bits 10–12)
            // shifted right by 9 lands in bits 1–3.
            TextComposable.text(description, null, DesignTokenResolver.toColor(textColorToken, impl), 0L, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle, impl, shiftedRight & 0xe, 0,
                    130042);
            StringConcat.spacer(spacingToken, impl, companion, impl);
            // The mask 13 (binary 1101) applies only the top padding. This adds one more
            // ContentSpacing above the cancel button, on top of the spacer just before it.
            Modifier cancelModifier = PaddingHelper.paddingDefault(PaddingModifiers.fillMaxWidth(companion, 1.0F), 0.0F,
                    DesignTokenResolver.toDp(spacingToken, impl), 0.0F, 0.0F, 13);
            // dirtyAll >> 15 & 0xe passes onCancel's slot (bits 16–18) to the text button as bits
            // 1–3.
            ComposeHelpers.textButton(dirtyAll >> 15 & 0xe, 48, InternalUtils.textButtonDefaults(impl), impl, onCancel,
                    null, cancelModifier,
                    StringResources_androidKt.stringResource(de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_audio_recording_cancel_button, impl, 0), false);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecordingContentRestart(duration, colors, title, description, mode, onCancel,
                    modifier, stopAction, startAction, changed, defaults));
        }
    }

    /**
     * Starts loading preview into an inline player when first composed and whenever preview
     * changes. It then lays out PreviewLayout.content with the legal text, acceptance state, both
     * actions and a player lambda. Modifier (slot 6) is not compared; its bits come only from
     * changed.
     */
    public static final void RecordingPreviewContent(RecordingPreview preview, boolean legalAccepted,
            ColorPalette colors, Function2 onLegalAcceptedChange, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Modifier modifier, Function0 onPreviewAction, Composer composer,
            int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-2032097999);
        int dirty = changed | (impl.changedInstance(preview) ? 4 : 2) | (impl.changed(legalAccepted) ? 32 : 16)
                | (impl.changed(colors) ? 256 : 128) | (impl.changedInstance(onLegalAcceptedChange) ? 2048 : 1024)
                | (impl.changedInstance(onPrimaryAction) ? 16384 : 8192)
                | (impl.changedInstance(onSecondaryAction) ? 131072 : 65536)
                | (impl.changedInstance(onPreviewAction) ? 8388608 : 4194304);
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            InlinePlayerController player = InlinePlayerStateKt.rememberInlinePlayer(impl);
            // The effect block is rebuilt when the player or the preview instance changes, but
            // LaunchedEffect is keyed only on preview. A rebuilt block alone does not restart a
            // running effect, while a new preview cancels the running load and launches the
            // current block.
            boolean invalid = impl.changed(player) | impl.changedInstance(preview);
            Object effect = impl.rememberedValue();
            if (invalid || effect == ComposerCompanion.Empty) {
                // loadRecordingPreview is the effect's suspending body, working on the player and
                // preview captured from this composition.
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> RecordingPreviewLoaderKt.loadRecordingPreview(player, preview, continuation);
                impl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(preview, (Function2) effect, impl, 0);
            // The mask 2 (binary 0010) leaves only the top padding at its default, so the start
            // and end grid margins and BottomPadding are applied in one call.
            Modifier padded = PaddingHelper.paddingDefault(modifier,
                    DesignTokenResolver.toGridDp(ArdLayoutGridKeyTokens.SpacingMarginLeft, impl), 0.0F,
                    DesignTokenResolver.toGridDp(ArdLayoutGridKeyTokens.SpacingMarginRight, impl),
                    DesignTokenResolver.toDp(BottomSheetTokens.BottomPadding, impl), 2);
            AlignmentHorizontal centerHorizontally = FieldSetRegistry.CenterHorizontally;
            MeasurePolicy columnPolicy = RippleDefaults.columnMeasurePolicy(ArrangementSpacing.Top, centerHorizontally,
                    impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            PersistentHashMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = LazyListLayout.materializeModifier(impl, padded);
            LayoutKeys.Companion.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposerSetters.set(impl, FieldSetRegistry.SetMeasurePolicy, columnPolicy);
            ComposerSetters.set(impl, FieldSetRegistry.SetResolvedCompositionLocals, locals);
            Integer keyHash = hashCode;
            ComposerSetters.set(impl, FieldSetRegistry.SetCompositeKeyHash, keyHash);
            ComposerSetters.finishNodeSetup(impl);
            ComposerSetters.set(impl, FieldSetRegistry.SetModifier, materialized);
            MutableState progressState = androidx.lifecycle.compose.a.a(player.progress, 0.0F, impl, 48);
            androidx.media3.ui.compose.state.a playPauseState = androidx.media3.ui.compose.state.b.a(player, impl, 0);
            String legalText = StringResources_androidKt.stringResource(de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_text_record_legal, impl, 0);
            Modifier fullWidth = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // PreviewPlayerContent captures preview, the play/pause state, colors, onPreviewAction
            // and progressState. It is remembered under a fixed key, so PreviewLayout keeps
            // receiving one instance.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaHolder.rememberComposableLambda(-1655950778,
                    new PreviewPlayerContent(preview, playPauseState, colors, onPreviewAction, progressState), impl);
            // The flags are traced into PreviewLayout.content's order. legalAccepted stays in bits
            // 4–6, onLegalAcceptedChange and onPrimaryAction move down one slot by >> 3, colors
            // moves up two slots by << 6, and onSecondaryAction keeps bits 16–18. 0xd80000 marks
            // fullWidth and the content lambda, slots 6 and 7, as static. legalText's slot stays 0
            // and is compared by the callee.
            int shifted = dirty >> 3;
            PreviewLayout.content(legalText, legalAccepted, onLegalAcceptedChange, onPrimaryAction, colors,
                    onSecondaryAction, fullWidth, content, impl,
                    dirty & 0x70 | 0xd80000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & dirty << 6
                            | 0x70000 & dirty,
                    0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The restart object gets the caller's original arguments, including modifier, together
        // with changed.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(preview, legalAccepted, colors, onLegalAcceptedChange,
                    onPrimaryAction, onSecondaryAction, modifier, onPreviewAction, changed));
        }
    }
}
