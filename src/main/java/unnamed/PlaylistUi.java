/*
 * Compose UI for a playlist header. PlaylistHeader derives an episode-count label and an optional
 * duration, joins them into a subtitle, and takes the upper-cased first character of the title. It
 * then lays out content in a constraint layout whose measurer, state, scope and measure policy are
 * kept across recompositions. PlaylistHeaderTitle draws a title as an H2 headline with a smaller
 * subtitle below it, both inset by layout-grid margins. Both functions open a restart group, build
 * dirty flags, skip their body when nothing relevant changed, and register a lambda that reruns
 * them with the same arguments.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.audiothek.ui.myard.playlist.PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$3;
import de.dradefen.audiothek.ui.myard.playlist.PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$4;
import de.dradefen.audiothek.ui.myard.playlist.PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$5;

import java.util.Locale;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public abstract class PlaylistUi {
    public static final void PlaylistHeaderTitle(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(968353864);
        // Title change bits are 32 when changed and 16 when unchanged, and subtitle bits are 256
        // or 128. The modifier slot is always forced to 0xc00, so the modifier alone never decides
        // whether the body runs.
        int dirty = changed | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // The mask is 0x491, compared against 0x490. It matches only when both the title and
        // subtitle "unchanged" bits are set and bit 1 is clear. For example, a changed title puts
        // 32 in place of 16, the masked value becomes 0x480, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x491) != 1168, dirty & 1)) {
            ArdSpacingKeyTokens spacingToken = SpacingTokens.verticalSpacing;
            float spacing = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
            ArdLayoutGridKeyTokens marginLeftToken = ArdLayoutGridKeyTokens.SpacingMarginLeft;
            float marginLeft = DesignTokenResolver.layoutGridValue(marginLeftToken, composerImpl);
            ArdLayoutGridKeyTokens marginRightToken = ArdLayoutGridKeyTokens.SpacingMarginRight;
            float marginRight = DesignTokenResolver.layoutGridValue(marginRightToken, composerImpl);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The padding is left margin, vertical spacing on top, right margin and 0 at the
            // bottom; the subtitle below supplies the gap.
            Modifier paddedModifier = DoubleUtils.paddingDefault(modifierCompanion, marginLeft, spacing, marginRight, 0.0F, 8);
            // The DispatchFunction2 is created once per slot and reused afterwards, so the
            // pointer-input modifier receives the same instance on every recomposition.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchFunction2((byte) 5);
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier titleModifier = RetainedStateModifiers.pointerInputWithFlag(paddedModifier, false, (Invokable1) remembered);
            // Shifting dirty right by 3 and masking with 0xe moves the title's bits into the
            // callee's first slot: 32 becomes 4 and 16 becomes 2.
            ArrangementSpacing.headline(title, HeadlineSize.H2, titleModifier, DesignTokenResolver.colorValue(HeaderTokens.titleColor, composerImpl),
                    new TextAlignBox(3), 0, false, 0, 0, false, composerImpl, dirty >> 3 & 0xe | 0x30, 2016);
            TextStyle textStyle2 = ((ArdTypography) composerImpl.consume(DesignTokenResolver.typographyKey)).info01;
            long subtitleColor = DesignTokenResolver.colorValue(HeaderTokens.subtitleColor, composerImpl);
            float bottomSpacing = DesignTokenResolver.spacingValue(spacingToken, composerImpl);
            float topSpacing = DesignTokenResolver.spacingValue(HeaderTokens.subtitleTopSpacing, composerImpl);
            // The subtitle reuses the same side margins, with subtitleTopSpacing above and the
            // vertical spacing below. Its bits are shifted by 6 instead, so 256 becomes 4 and 128
            // becomes 2.
            TextComposable.text(subtitle, DoubleUtils.padding(modifierCompanion, DesignTokenResolver.layoutGridValue(marginLeftToken, composerImpl), topSpacing,
                    DesignTokenResolver.layoutGridValue(marginRightToken, composerImpl), bottomSpacing), subtitleColor, 0L, null, 0L, new TextAlignBox(3), 0L, 2, false,
                    2, 0, null, textStyle2, composerImpl, dirty >> 6 & 0xe, 24960, 109560);
            usedModifier = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // A non-null scope gets a lambda that reruns this function with the same title, subtitle
        // and changed flags, plus the modifier chosen in the branch above.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.block = new TextPairRestartLambda(title, subtitle, usedModifier, changed, (byte) 1);
        }
    }

    /**
     * The getClass calls throw at once on a null item or callback.
     */
    public static final void PlaylistHeader(PlaylistItem playlistItem, Invokable1 onPlaylistClick, Composer composer, int changed) {
        playlistItem.getClass();
        onPlaylistClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1826905364);
        // Item bits are 4 when changed and 2 when unchanged; callback bits are 32 or 16, based on
        // instance identity.
        int dirty = (composerImpl.changed(playlistItem) ? 4 : 2) | changed | (composerImpl.changedInstance(onPlaylistClick) ? 32 : 16);
        // The masked value equals 18 only when both "unchanged" bits are set and bit 1 is clear;
        // any change runs the body.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean hasEpisodes = playlistItem instanceof PlaylistEpisodes;
            int size;
            // Only PlaylistEpisodes has a count, and PlaylistEmpty counts as 0. Any other subtype
            // is reported through BranchErrors and the function returns early.
            if (hasEpisodes) {
                size = ((PlaylistEpisodes) playlistItem).details.episodes.size();
            } else {
                if (!(playlistItem instanceof PlaylistEmpty)) {
                    BranchErrors.noWhenBranchMatched();
                    return;
                }
                size = 0;
            }
            // A count of 0 gives "Noch keine Inhalte", 1 gives "1 Episode", and 5 gives "5
            // Episoden".
            String episodeCount = size != 0 ? size != 1 ? size + " Episoden" : "1 Episode" : "Noch keine Inhalte";
            String noDuration = null;
            PlaylistEpisodes playlistEpisodes;
            if (hasEpisodes) {
                playlistEpisodes = (PlaylistEpisodes) playlistItem;
            } else {
                playlistEpisodes = null;
            }
            // For an empty playlist the duration is null and listOfNotNull drops it, leaving only
            // the count label. With episodes, the count and the formatted duration go to G0 with "
            // · " as the separator.
            String subtitle = kotlin.collections.a.G0(ArrayUtils.listOfNotNull(new String[]{episodeCount,
                    playlistEpisodes != null ? UiHelpers.formatHoursMinutesSeconds(playlistEpisodes.duration) : noDuration}), " \u00b7 ",
                    null, null, null, 62);
            // Locale.ROOT keeps the upper-casing independent of the device language; an empty
            // title gives an empty initial.
            String initial = StringUtils.take(1, playlistItem.getTitle()).toUpperCase(Locale.ROOT);
            initial.getClass();
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.endGroup(false);
            Density density = (Density) composerImpl.consume(CompositionLocals.density);
            // Every rememberedValue call reads the next slot in order. These reads must stay in
            // the same sequence on every composition, or each one would receive another's stored
            // object.
            Object measurerValue = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (measurerValue == composerEmpty) {
                // The measurer is built from the density of the first composition only; later
                // density changes do not replace it.
                measurerValue = new androidx.constraintlayout.compose.c(density);
                composerImpl.updateRememberedValue(measurerValue);
            }
            androidx.constraintlayout.compose.c measurer = (androidx.constraintlayout.compose.c) measurerValue;
            Object stateValue = composerImpl.rememberedValue();
            if (stateValue == composerEmpty) {
                stateValue = new ConstraintState();
                composerImpl.updateRememberedValue(stateValue);
            }
            ConstraintState constraintState = (ConstraintState) stateValue;
            Object flagValue = composerImpl.rememberedValue();
            if (flagValue == composerEmpty) {
                // This flag starts false and uses structural equality, so writing an equal value
                // does not invalidate readers.
                flagValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(flagValue);
            }
            MutableState booleanState = (MutableState) flagValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == composerEmpty) {
                scopeValue = new androidx.constraintlayout.compose.b(constraintState);
                composerImpl.updateRememberedValue(scopeValue);
            }
            androidx.constraintlayout.compose.b layoutScope = (androidx.constraintlayout.compose.b) scopeValue;
            Object invalidationValue = composerImpl.rememberedValue();
            if (invalidationValue == composerEmpty) {
                // This state holds only Unit and is created through l.f with the default policy.
                invalidationValue = androidx.compose.runtime.l.f(Unit.INSTANCE, SnapshotPolicies.defaultPolicy);
                composerImpl.updateRememberedValue(invalidationValue);
            }
            MutableState invalidationState = (MutableState) invalidationValue;
            boolean measurerChanged = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            // The measure policy is rebuilt whenever the measurer instance changes or changed(257)
            // reports a difference; otherwise the stored policy is reused.
            if (measurerChanged || policyValue == composerEmpty) {
                // The policy binds the invalidation state, the measurer, the layout scope and the
                // boolean flag, with variant 2.
                ConstraintMeasurePolicy constraintMeasurePolicy = new ConstraintMeasurePolicy(invalidationState, measurer, layoutScope, booleanState, (byte) 2);
                composerImpl.updateRememberedValue(constraintMeasurePolicy);
                policyValue = constraintMeasurePolicy;
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) policyValue;
            Object helpersValue = composerImpl.rememberedValue();
            if (helpersValue == composerEmpty) {
                // The helper callback is created once, with the flag and the layout scope.
                helpersValue = new PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$3(booleanState, layoutScope);
                composerImpl.updateRememberedValue(helpersValue);
            }
            Invokable0 onHelpersChanged = (Invokable0) helpersValue;
            boolean measurerInstanceChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            // The semantics callback wraps the measurer and is recreated whenever the measurer
            // instance changes.
            if (measurerInstanceChanged || semanticsValue == composerEmpty) {
                semanticsValue = new PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$4(measurer);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Invokable1 semantics = (Invokable1) semanticsValue;
            // The content lambda captures the shared states, the item, the click callback, the
            // initial and the subtitle, so recompositions use current values.
            LayoutComposables.layout(RetainedStateModifiers.pointerInputWithFlag(Modifier.Companion, false, semantics),
                    ComposableLambdaKt.composableLambda(1200550679,
                    new PlaylistHeaderKt$PlaylistHeader$$inlined$ConstraintLayout$5(invalidationState, constraintState, onHelpersChanged, playlistItem,
                            onPlaylistClick, initial, subtitle), composerImpl), measurePolicy,
                    composerImpl, 48);
            // This closes the outer replace group opened before the density lookup; the inner one
            // was already closed right after it opened.
            composerImpl.endGroup(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // The rerun receives the original changed flags, not the computed dirty value.
            scopeUpdater.block = new PlaylistHeaderRestartLambda(playlistItem, onPlaylistClick, changed);
        }
    }
}
