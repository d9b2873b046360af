/*
 * Draws the stage at the top of an episode page with Compose. It has a full-width header whose
 * backdrop is a blurred teaser image, holding a row with the square teaser image and, outside
 * compact layouts, the episode meta text, plus a stage button over the header. Below that comes a
 * details column with the meta text in compact layouts, a flow of action buttons and an expandable
 * description. Download, bookmark, player and progress flows from the interactor become states
 * remembered per trackId, and a derived button state combines them. EpisodeMetaText draws the
 * category, the headline and a date and duration line, and it is called from exactly one of its
 * two places per pass, chosen by the layout class.
 */
package de.dradefen.apps.ui.page.mobile.episode.component.stage;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.l;
import androidx.compose.ui.node.d;
import androidx.lifecycle.compose.a;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.page.mobile.extensions.DurationFlow;
import de.dradefen.apps.ui.page.mobile.interactor.BookmarkedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.DownloadStateFlow;
import de.dradefen.apps.ui.page.mobile.interactor.PlayProgressFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;

import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import unnamed.ActionCallback;
import unnamed.AlignmentHorizontal;
import unnamed.ArrangementSpacing;
import unnamed.AspectRatioModifiers;
import unnamed.BlurImageKt;
import unnamed.BoxAlignment;
import unnamed.BoxMeasure;
import unnamed.BoxScopeImpl;
import unnamed.ButtonAction;
import unnamed.ButtonContext;
import unnamed.ButtonStateCalculation;
import unnamed.ColumnPolicies;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposeErrors;
import unnamed.ComposeHelpers2;
import unnamed.ComposeHelpers4;
import unnamed.ComposeInternalUtils;
import unnamed.ComposeLambdaWrapper2;
import unnamed.ComposerSetters;
import unnamed.CornerRadius;
import unnamed.CornerShape;
import unnamed.CornerShapes;
import unnamed.RelativeDateFormatting;
import unnamed.DerivedStates;
import unnamed.DesignTokenResolver;
import unnamed.ButtonTokens;
import unnamed.DoubleUtils;
import unnamed.Duration2;
import unnamed.DurationBuilders;
import unnamed.DurationCompanion;
import unnamed.EmptyMarker;
import unnamed.EpisodePageStageRestart;
import unnamed.ExpandableTextComposables;
import unnamed.FieldResolver;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.Flow;
import unnamed.HeadlineAlign;
import unnamed.HiddenButton;
import unnamed.InitialDownloadState;
import unnamed.IntrinsicMeasurePolicy2;
import unnamed.IntrinsicModifiers;
import unnamed.LayoutKeys;
import unnamed.LayoutNodeFactory;
import unnamed.LocalKey;
import unnamed.LocalValueMap;
import unnamed.MeasurePolicies;
import unnamed.MetaTextTokens;
import unnamed.NodeSetter;
import unnamed.PaddingModifiers;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import unnamed.RemoteImage;
import unnamed.ScreenInfo;
import unnamed.ScreenLayoutClass;
import unnamed.Settings3;
import unnamed.SharedUiUtils;
import unnamed.SpacedArrangement;
import unnamed.StageActionsContent;
import unnamed.StageTokens;
import unnamed.StringConcat;
import unnamed.StringUtils2;
import unnamed.TeaserUiUtils;
import unnamed.TextDefaults4;
import unnamed.TextStyleSpec;
import unnamed.UiHelpers;
import unnamed.VerticalArrangement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class EpisodePageStageKt {
    public static final int DEFAULT_INDEX;
    public static final long STAGE_DURATION;

    static {
        DEFAULT_INDEX = 0;
        DurationCompanion durationCompanion = Duration2.COMPANION;
        // STAGE_DURATION holds five seconds as a packed kotlin.time Duration long.
        STAGE_DURATION = DurationBuilders.toDuration(5, DurationUnit.SECONDS);
    }

    /**
     * publishedAt, teaserImageUrl and pageContentPadding must be non-null. changed carries the
     * caller's change bits, and it is passed unchanged to the restart scope at the end.
     */
    public static final void EpisodePageStage( String trackId, String title, String headline, String category,  Instant publishedAt, long durationMillis, String description,  String teaserImageUrl,  Settings3 pageContentPadding, float topPadding, String pageTitle,  TeaserInteractorImpl interactor, Modifier modifier, Composer composer, int changed)  {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // before any group is opened.
        publishedAt.getClass();
        teaserImageUrl.getClass();
        pageContentPadding.getClass();
        Composer composerImpl = (Composer) composer;
        // This restart group must be closed by the endRestartGroup call at the end on both the
        // executing and the skipping path.
        composerImpl.startRestartGroup(481086892);
        // Per-parameter change bits, used to decide whether this call can be skipped.
        int changedFlags = changed | (composerImpl.changed(trackId) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(headline) ? 256 : 128) | (composerImpl.changed(category) ? 2048 : 1024) | (composerImpl.changedInstance(publishedAt) ? 16384 : 8192) | (composerImpl.changed(durationMillis) ? 131072 : 65536) | (composerImpl.changed(description) ? 1048576 : 524288) | (composerImpl.changed(teaserImageUrl) ? 8388608 : 4194304) | (composerImpl.changed(pageContentPadding) ? 67108864 : 33554432) | (composerImpl.changed(topPadding) ? 536870912 : 268435456);
        // pageTitle and interactor get their bits from the composer, while 384 sets the bits of
        // the slot between them directly.
        int extraFlags = (composerImpl.changed(pageTitle) ? 4 : 2) | 384 | (composerImpl.changed(interactor) ? 32 : 16);
        // The body may be skipped only if every slot reports the 'same' bit and bit 0 is clear.
        // For example, all ten slots unchanged give
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378 in changedFlags.
        // extraFlags is then 2|384|16 = 402, and 402 & 147 = 146, so both tests are false and the
        // group can skip.
        if (composerImpl.shouldExecute((306783379 & changedFlags) != 306783378 || (extraFlags & 147) != 146, changedFlags & 1)) {
            // true for COMPACT. This decides whether the meta text goes into the header row
            // (non-compact) or into the details column (compact).
            boolean isM150 = ScreenInfo.layoutClass(composerImpl).equals(ScreenLayoutClass.COMPACT);
            float f = 2;
            // Half the button height token. If the token resolves to 48, h is 24. It becomes the
            // bottom padding under the backdrop, and adding the content spacing gives i.
            float h = DesignTokenResolver.sizing(ButtonTokens.HEIGHT_48, composerImpl) / f;
            ArdSpacingKeyTokens ardSpacingKeyTokens = StageTokens.CONTENT_SPACING;
            float i = DesignTokenResolver.spacing(ardSpacingKeyTokens, composerImpl) + h;
            // (changedFlags & 14) == 4 means the trackId slot reports a change. Only then, or on
            // first composition, is a new DownloadStateFlow built, so the same flow object is kept
            // across recompositions for one id. Each remember here is positional, so these
            // remembered reads must stay in the same order and must not move into branches.
            boolean one = (changedFlags & 14) == 4;
            Object currentRevisionDate = composerImpl.rememberedValue();
            EmptyMarker emptyComposer = Composer.Companion.getEmpty();
            if (one || currentRevisionDate == emptyComposer) {

                currentRevisionDate = ComposeInternalUtils.ensureWrapped(new DownloadStateFlow(interactor.downloads, trackId));
                composerImpl.updateRememberedValue(currentRevisionDate);
            }
            MutableState downloadFlow = a.a( (Flow) currentRevisionDate, InitialDownloadState.INSTANCE, composerImpl, 48);
            boolean one2 = (changedFlags & 14) == 4;
            Object currentRevisionDate2 = composerImpl.rememberedValue();
            if (one2 || currentRevisionDate2 == emptyComposer) {

                currentRevisionDate2 = ComposeInternalUtils.ensureWrapped(new BookmarkedFlow(interactor.watchlist, trackId));

                composerImpl.updateRememberedValue(currentRevisionDate2);
            }
            MutableState watchlistFlow = a.a( (Flow) currentRevisionDate2, Boolean.FALSE, composerImpl, 48);
            // Repacks the bits for the remembers below. trackId moves from bits 1–3 to bits 4–6,
            // interactor from extraFlags bits 4–6 to bits 1–3, and durationMillis from bits 16–18
            // to bits 7–9. For example, a changed trackId (4) becomes 32, and a changed
            // durationMillis (131072) becomes 256.
            int forwardedFlags = ((changedFlags << 3) & 112) | ((extraFlags >> 3) & 14) | ((changedFlags >> 9) & 896);
            MutableState playerStateFlow = a.c(interactor.playerState, null, null, null, composerImpl, 7);
            // The composer is asked about trackId only when its forwarded slot is undecided. For
            // example, f&112 == 0 gives 0^48 = 48 > 32. The values 16 ('same') and 32 ('changed')
            // give 32 and 16, so no call is made.
            boolean one4 = ((forwardedFlags & 112) ^ 48) > 32 && composerImpl.changed(trackId);
            // true when the forwarded trackId slot already says 'changed' (32).
            boolean one3 = (forwardedFlags & 48) == 32;
            Object currentRevisionDate3 = composerImpl.rememberedValue();
            if (one3 || one4 || currentRevisionDate3 == emptyComposer) {

                // Playback progress for this trackId, wrapped in DurationFlow and remembered on
                // the same trackId conditions as above.
                currentRevisionDate3 = new DurationFlow(ComposeInternalUtils.ensureWrapped(new PlayProgressFlow(interactor.queue, trackId)));
                composerImpl.updateRememberedValue(currentRevisionDate3);
            }
            MutableState playProgressFlow = a.a( (Flow) currentRevisionDate3, new Duration2(0L), composerImpl, 0);
            boolean trackIdChanged = ((forwardedFlags & 112) ^ 48) > 32 && composerImpl.changed(trackId) || (forwardedFlags & 48) == 32;
            // The derived button state is rebuilt when trackId or durationMillis changes, using
            // the same undecided/changed tests as for trackId. For example, a forwarded duration
            // slot of 256 makes (f & 384) == 256 true.
            boolean one5 = (((forwardedFlags & 896) ^ 384) > 256 && composerImpl.changed(durationMillis)) | ((forwardedFlags & 384) == 256) | trackIdChanged;
            Object currentRevisionDate4 = composerImpl.rememberedValue();
            if (one5 || currentRevisionDate4 == emptyComposer) {

                // The calculation captures the id, the length and the player and progress states,
                // so the button state follows their updates without another remember.
                currentRevisionDate4 = DerivedStates.derived(new ButtonStateCalculation(trackId, durationMillis, playerStateFlow, playProgressFlow));
                composerImpl.updateRememberedValue(currentRevisionDate4);
            }
            State buttonStateFlow = (State) currentRevisionDate4;
            boolean one6 = (changedFlags & 14) == 4;
            Object currentRevisionDate5 = composerImpl.rememberedValue();
            if (one6 || currentRevisionDate5 == emptyComposer) {

                // A boolean state starting at false, replaced by a fresh false state whenever
                // trackId changes.
                currentRevisionDate5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(currentRevisionDate5);
            }
            MutableState showPlayButtonFlow = (MutableState) currentRevisionDate5;
            // While the flag is true, HiddenButton is shown instead of the derived button state.
            ButtonContext buttonState = ((Boolean) showPlayButtonFlow.getValue()).booleanValue() ? HiddenButton.INSTANCE : (ButtonContext) buttonStateFlow.getValue();
            MutableState snapshot = l.j((ButtonContext) buttonStateFlow.getValue(), composerImpl);
            Boolean valueOf = (Boolean) showPlayButtonFlow.getValue();
            // The flag value must be non-null, because it is used as the effect key.
            valueOf.getClass();
            boolean changedInstance = composerImpl.changed(showPlayButtonFlow) | composerImpl.changed(snapshot);
            Object currentRevisionDate6 = composerImpl.rememberedValue();
            // The timeout block is rebuilt when either the flag state object or the snapshot
            // object changes.
            if (changedInstance || currentRevisionDate6 == emptyComposer) {

                currentRevisionDate6 = new PlaybackStartTimeout(showPlayButtonFlow, snapshot);
                composerImpl.updateRememberedValue(currentRevisionDate6);
            }
            // Keyed on the flag value: each time the flag flips, the running effect is cancelled
            // and the block starts again.
            EffectsKt.LaunchedEffect(valueOf, (Function2) currentRevisionDate6, composerImpl, 0);
            boolean one7 = composerImpl.changed(publishedAt);
            Object currentRevisionDate7 = composerImpl.rememberedValue();
            if (one7 || currentRevisionDate7 == emptyComposer) {

                // The formatted date is remembered and recomputed only when publishedAt reports a
                // change.
                currentRevisionDate7 = RelativeDateFormatting.format(publishedAt);

                composerImpl.updateRememberedValue(currentRevisionDate7);
            }
            String publishedDate = (String) currentRevisionDate7;

            // Outer column holding the stage and the details below it.
            VerticalArrangement verticalArrangement = ArrangementSpacing.TOP;
            AlignmentHorizontal alignmentHorizontal = FieldSetRegistry.OVERLAY_ALIGNMENT;
            // The alignmentHorizontal used here is also passed to EpisodeMetaText in the
            // non-compact branch.
            MeasurePolicy stageColumnPolicy = ColumnPolicies.columnPolicy(verticalArrangement, alignmentHorizontal, composerImpl, 0);
            int stageKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap stageLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier stageModifier = SharedUiUtils.rememberModifierState(composerImpl, modifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            // Opens the outermost node, which is closed by the last endNode in this branch. On
            // insert a node is created, otherwise the existing one is reused, and then the measure
            // policy, locals, key hash and modifier are set in this order. The nesting is stage
            // column > header box > backdrop box > image row, then details column inside the stage
            // column.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            LayoutNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
            ComposerSetters.set(composerImpl, setMeasurePolicy, stageColumnPolicy);
            NodeSetter setLocalMap = FieldSetRegistry.SET_LOCAL_MAP;
            ComposerSetters.set(composerImpl, setLocalMap, stageLocals);
            Integer numValueOf = stageKeyHash;
            NodeSetter setKeyHash = FieldSetRegistry.SET_COMPOSITE_KEY_HASH;
            ComposerSetters.set(composerImpl, setKeyHash, numValueOf);
            ComposerSetters.commitKeyHash(composerImpl);
            NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER;
            ComposerSetters.set(composerImpl, setModifier, stageModifier);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            BoxAlignment boxAlignment = FieldSetRegistry.BOX_ALIGNMENT;
            IntrinsicMeasurePolicy2 headerPolicy = BoxMeasure.measurePolicy(boxAlignment, false);
            int headerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = SharedUiUtils.rememberModifierState(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, headerPolicy);
            ComposerSetters.set(composerImpl, setLocalMap, headerLocals);
            StringConcat.setKeyHash(headerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, headerNodeModifier);

            // The backdrop sizes to the minimum intrinsic height of its content, and h of bottom
            // padding is left below it inside the header box.
            Modifier backdropModifier = IntrinsicModifiers.height(DoubleUtils.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, h, 7), IntrinsicSize.Min);
            IntrinsicMeasurePolicy2 backdropPolicy = BoxMeasure.measurePolicy(boxAlignment, false);
            int backdropKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap backdropLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier backdropNodeModifier = SharedUiUtils.rememberModifierState(composerImpl, backdropModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, backdropPolicy);
            ComposerSetters.set(composerImpl, setLocalMap, backdropLocals);
            StringConcat.setKeyHash(backdropKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, backdropNodeModifier);

            float fH = DesignTokenResolver.dimension(StageTokens.BLUR_RADIUS, composerImpl);
            Modifier modifierFillMaxWidth$default2 = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
            ArdSizingKeyTokens ardSizingKeyTokens = StageTokens.IMAGE_SIZE;
            // The blurred image is padded on every side by the image size plus topPadding plus i,
            // so it follows both the page inset and the button overlap.
            Modifier blurModifier = ComposeHelpers2.coilImageModifier(PaddingModifiers.paddingAll(modifierFillMaxWidth$default2, DesignTokenResolver.sizing(ardSizingKeyTokens, composerImpl) + (topPadding + i)), 0.6f);
            // Moves the teaserImageUrl slot (bits 22–23) into the callee's first slot. For
            // example, a changed URL 8388608 >> 21 = 4 and 'same' 4194304 >> 21 = 2.
            int imageFlags = (changedFlags >> 21) & 14;
            BlurImageKt.BlurredImage(teaserImageUrl, fH, blurModifier, composerImpl, imageFlags);

            Alignment.Vertical rowAlignment = FieldSetRegistry.ROW_ALIGNMENT;
            BoxAlignment stageAlignment = FieldSetRegistry.STAGE_ALIGNMENT;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The row is aligned inside the backdrop box with stageAlignment, inset by
            // pageContentPadding and given i of bottom padding.
            Modifier rowModifier = PaddingModifiers.paddingStartEndRelativeWithDefaults(DoubleUtils.padding(DoubleUtils.paddingValues(boxScope.align(modifierCompanion, stageAlignment), pageContentPadding), 0.0f, 0.0f, 0.0f, i, 7), 0.0f, DesignTokenResolver.sizing(StageTokens.ROW_HEIGHT, composerImpl), 1);
            MeasurePolicy measurePolicy = MeasurePolicies.rowPolicy(ArrangementSpacing.START, rowAlignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowNodeModifier = SharedUiUtils.rememberModifierState(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
            ComposerSetters.set(composerImpl, setLocalMap, rowLocals);
            StringConcat.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, rowNodeModifier);
            Modifier modifierM = AspectRatioModifiers.aspectRatio(PaddingModifiers.paddingAllRelative(modifierCompanion, DesignTokenResolver.sizing(ardSizingKeyTokens, composerImpl)), AspectRatio.SQUARE.getValue(), false);
            CornerRadius cornerRadius = DesignTokenResolver.cornerSize(StageTokens.IMAGE_CORNER, composerImpl);
            CornerShape defaultShape = CornerShapes.defaultShape;
            // The same corner radius is used for all four corners. 384 is combined with the
            // forwarded URL bits.
            RemoteImage.show(teaserImageUrl, StringUtils2.combineTransform(cornerRadius, cornerRadius, cornerRadius, cornerRadius, modifierM), null, null, null, null, 0L, null, composerImpl, 384 | imageFlags, 248);



            // Non-compact layouts put the meta text in the row next to the image, with style 5 and
            // the column's overlay alignment. The flags move category (2048 >> 6 = 32) and
            // durationMillis (131072 >> 3 = 16384) into the callee's slots and keep headline (256)
            // in place. 196608 sets both bits of the alignment slot.
            if (!isM150) {
                // Both branches open a replace group with its own key, so the group structure
                // stays balanced and switching the layout class replaces this content.
                composerImpl.startReplaceGroup(861269995);
                EpisodeMetaText(5, category, headline, publishedDate, durationMillis, alignmentHorizontal, DoubleUtils.padding(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f), DesignTokenResolver.spacing(ardSpacingKeyTokens, composerImpl), 0.0f, 0.0f, 0.0f, 14), composerImpl, ((changedFlags >> 6) & 112) | 196608 | (changedFlags & 896) | ((changedFlags >> 3) & 57344));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(861892444);
                composerImpl.endReplaceGroup();
            }
            // Closes the image row and then the backdrop box, so the stage button below lands
            // directly in the header box.
            composerImpl.endNode();
            composerImpl.endNode();
            Modifier modifierA2 = boxScope.align(modifierCompanion, stageAlignment);
            // The button action is rebuilt when interactor (extraFlags & 112 == 32), the flag
            // state, the shown button state or trackId changes.
            boolean one8 = ((extraFlags & 112) == 32) | composerImpl.changed(showPlayButtonFlow) | composerImpl.changed(buttonState) | ((changedFlags & 14) == 4);
            Object currentRevisionDate11 = composerImpl.rememberedValue();
            if (one8 || currentRevisionDate11 == emptyComposer) {

                ButtonAction shVar = new ButtonAction(buttonState, interactor, trackId, showPlayButtonFlow, (byte) 1);

                composerImpl.updateRememberedValue(shVar);
                currentRevisionDate11 = shVar;
            }
            ComposeHelpers4.SettingsSwitchRow((Function0) currentRevisionDate11, buttonState, modifierA2, composerImpl, 0);
            // Closes the header box. The details column that follows is a sibling inside the stage
            // column.
            composerImpl.endNode();

            Modifier modifierK2 = DoubleUtils.paddingValues(PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f), pageContentPadding);
            AlignmentHorizontal alignmentHorizontal2 = FieldSetRegistry.COLUMN_ALIGNMENT;
            MeasurePolicy rowPolicyRememberRippleConfig = ColumnPolicies.columnPolicy(verticalArrangement, alignmentHorizontal2, composerImpl, 48);
            int detailsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap detailsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2RememberModifierState5 = SharedUiUtils.rememberModifierState(composerImpl, modifierK2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicyRememberRippleConfig);
            ComposerSetters.set(composerImpl, setLocalMap, detailsLocals);
            StringConcat.setKeyHash(detailsKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposerSetters.set(composerImpl, setModifier, modifier2RememberModifierState5);
            StringConcat.spacer(StageTokens.SECTION_SPACING, composerImpl, modifierCompanion, composerImpl);
            // Compact layouts draw the meta text here with style 3 and the details column's
            // alignment. 1769472 also marks the modifier slot, so EpisodeMetaText does not ask the
            // composer about it.
            if (isM150) {
                composerImpl.startReplaceGroup(1786213923);
                EpisodeMetaText(3, category, headline, publishedDate, durationMillis, alignmentHorizontal2, PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f), composerImpl, ((changedFlags >> 6) & 112) | 1769472 | (changedFlags & 896) | ((changedFlags >> 3) & 57344));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1786595874);
                composerImpl.endReplaceGroup();
            }
            float horizontalSpacing = DesignTokenResolver.spacing(StageTokens.BUTTON_SPACING, composerImpl);
            // Action buttons are spaced horizontally by the button spacing token.
            SpacedArrangement config = new SpacedArrangement(horizontalSpacing, true,  new ComposeErrors((byte)3));

            // The button content is a composable lambda with a fixed key that captures the id,
            // interactor, the download and watchlist states, title and pageTitle.
            TeaserUiUtils.RenderFlowLayoutDefaults(DoubleUtils.paddingVertical(modifierCompanion, 0.0f, DesignTokenResolver.spacing(StageTokens.BUTTON_ROW_PADDING, composerImpl), 1), config, null, null, 0, 0, ComposableLambdaKt.lambda(1956102651, new StageActionsContent(trackId, interactor, downloadFlow, watchlistFlow, title, pageTitle, (byte) 2), composerImpl), composerImpl, 1572864, 60);

            float spacing3_2 = DesignTokenResolver.sizing(StageTokens.DESCRIPTION_HEIGHT, composerImpl);
            Modifier modifierPaddingStartEndRelativeWithDefaults2 = PaddingModifiers.paddingStartEndRelativeWithDefaults(modifierCompanion, 0.0f, spacing3_2, 1);
            Modifier modifierVc4 = DoubleUtils.paddingVertical(modifierPaddingStartEndRelativeWithDefaults2, 0.0f, DesignTokenResolver.spacing(MetaTextTokens.DESCRIPTION_SPACING, composerImpl), 1);
            // The description callback is rebuilt only when interactor or trackId reports a
            // change.
            boolean one9 = ((extraFlags & 112) == 32) | ((changedFlags & 14) == 4);
            Object currentRevisionDate13 = composerImpl.rememberedValue();
            if (one9 || currentRevisionDate13 == emptyComposer) {

                currentRevisionDate13 = new FieldResolver(interactor, trackId, (byte) 2);
                composerImpl.updateRememberedValue(currentRevisionDate13);
            }
            // Moves the description slot into the callee's first slot. For example, 1048576 >> 18
            // = 4 and 524288 >> 18 = 2.
            ExpandableTextComposables.ExpandableText(description, modifierVc4, 0, (ActionCallback) currentRevisionDate13, composerImpl, (changedFlags >> 18) & 14, 4);
            // Closes the details column and then the stage column, which balances the two nodes
            // still open.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted on its own. The registered lambda
        // reruns it with the same arguments and the caller's original change bits.
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.endRestartGroup();
        if (scopeUpdateScopeV != null) {

            scopeUpdateScopeV.updateScope(new EpisodePageStageRestart(trackId, title, headline, category, publishedAt, durationMillis, description, teaserImageUrl, pageContentPadding, topPadding, pageTitle, interactor, modifier, changed));
        }
    }

    /**
     * style selects the headline alignment through HeadlineAlign, and alignmentHorizontal aligns
     * the column.
     */
    public static final void EpisodeMetaText( int style, String category, String headline, String publishedDate, long durationMillis, AlignmentHorizontal alignmentHorizontal, Modifier modifier, Composer composer, int changed) {

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(170403637);
        int metaFlags = changed | (composerImpl.changed(style) ? 4 : 2);
        // If the caller already set bits for a slot (masks 48, 24576 and 1572864), the composer is
        // not asked about that parameter.
        if ((changed & 48) == 0) {
            metaFlags |= composerImpl.changed(category) ? 32 : 16;
        }
        metaFlags = metaFlags | (composerImpl.changed(headline) ? 256 : 128) | (composerImpl.changed(publishedDate) ? 2048 : 1024);
        if ((changed & 24576) == 0) {
            metaFlags |= composerImpl.changed(durationMillis) ? 16384 : 8192;
        }
        if ((changed & 1572864) == 0) {
            metaFlags |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // Skipping requires the 'same' bit in all seven slots and bit 0 clear:
        // 2+16+128+1024+8192+65536+524288 = 599186. The 65536 bit of the alignment slot comes only
        // from the caller, which both call sites set through 196608.
        if (composerImpl.shouldExecute((599187 & metaFlags) != 599186, metaFlags & 1)) {
            MeasurePolicy rowPolicyRememberRippleConfig = ColumnPolicies.columnPolicy(ArrangementSpacing.TOP, alignmentHorizontal, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2RememberModifierState = SharedUiUtils.rememberModifierState(composerImpl, modifier);
            LayoutKeys.LAYOUT_KEY.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, rowPolicyRememberRippleConfig);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCAL_MAP, localMap);
            Integer numValueOf = keyHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, numValueOf);
            ComposerSetters.commitKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, modifier2RememberModifierState);
            // The overline text sits in its own replace group.
            composerImpl.startReplaceGroup(-808236313);
            long jJ = DesignTokenResolver.color(MetaTextTokens.OVERLINE_COLOR, composerImpl);
            LocalKey typographyKey = DesignTokenResolver.TYPOGRAPHY;
            // The overline style comes from the typography composition local.
            TextStyleSpec overlineStyle = ((TextStyle) composerImpl.consume(typographyKey)).info01;
            float overlineSpacing = DesignTokenResolver.spacing(MetaTextTokens.OVERLINE_SPACING, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Moves the category slot into the callee's first slot. For example, 32 >> 3 = 4.
            TextDefaults4.text(category, DoubleUtils.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, overlineSpacing, 7), jJ, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, overlineStyle, composerImpl, (metaFlags >> 3) & 14, 0, 131064);
            composerImpl.endReplaceGroup();
            // The headline slot moves to the first slot (256 >> 6 = 4), and the style bits move
            // into the slot of the HeadlineAlign argument (4 << 12 = 16384).
            ArrangementSpacing.headline(headline, HeadlineSize.H2, null, 0L, new HeadlineAlign(style), 2, false, 4, 0, false, composerImpl, (metaFlags >> 6) & 14 | 12779568 | ((metaFlags << 12) & 57344), 1868);
            // Joins the formatted date and the formatted duration with a middle dot, for example
            // date "X" and duration "Y" give "X · Y".
            String strX = publishedDate + " · " + UiHelpers.formatDuration(durationMillis);
            long infoColor = DesignTokenResolver.color(MetaTextTokens.INFO_COLOR, composerImpl);
            TextStyleSpec infoStyle = ((TextStyle) composerImpl.consume(typographyKey)).info02;

            TextDefaults4.text(strX, DoubleUtils.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, DesignTokenResolver.spacing(MetaTextTokens.INFO_SPACING, composerImpl), 7), infoColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, infoStyle, composerImpl, 0, 0, 131064);
            // Closes the column node opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeV = composerImpl.endRestartGroup();
        if (scopeUpdateScopeV != null) {

            // The restart lambda gets the original changed value, not metaFlags.
            scopeUpdateScopeV.updateScope(new ComposeLambdaWrapper2(style, category, headline, publishedDate, durationMillis, alignmentHorizontal, modifier, changed));
        }
    }
}
