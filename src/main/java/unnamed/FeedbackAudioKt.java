/*
 * Renders studio feedback messages in composition. feedbackMessage keeps a per-message expanded
 * flag, decides whether the message counts as media, and passes everything to
 * feedbackMessageContainer. That function hides the author name for own messages and chooses a
 * media bubble or a text bubble. audioMessageRow draws one audio message as a row holding a play
 * or pause button, the duration text and a progress bar. Only the row whose mediaId matches the
 * player's current media reads the player's state and progress. Each function records a restart
 * lambda so its scope can be recomposed with the same arguments.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.tokens.ArdTypographyKeyTokens;
import de.dradefen.audiothek.studio.feedback.ui.R;
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlinePlayer;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class FeedbackAudioKt {
   public static final void audioMessageRow(PlaybackPlayer player, String mediaId, long duration, ChannelBranding branding, Modifier modifier, Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-2066384518);
      // Three bits per parameter: player, mediaId, duration and branding each add their changed or
      // unchanged value at bit offsets 1, 4, 7 and 10, on top of the caller's flags.
      int flags = changed | (impl.changed(player) ? 4 : 2) | (impl.changed(mediaId) ? 32 : 16) | (impl.changed(duration) ? 256 : 128) | (impl.changed(branding) ? 2048 : 1024);
      // The body is skipped only when bit 0 is clear and every tested slot, including the one at
      // bit 13 that the caller filled, reads as unchanged.
      if (impl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
         Object[] durationParts = new Object[2];
         // The formatted duration must contain at least one colon, or parts.get(1) throws. For a
         // text such as 3:05, the format arguments become 3 and 05.
         List parts = TextSplitter.split(DurationFormatter.format(duration), new String[] { ":" });
         durationParts[0] = (String) parts.get(0);
         durationParts[1] = (String) parts.get(1);
         String durationDescription = ResourceStrings.formattedString(R.string.studio_feedback_duration_description_a11y, durationParts, impl);
         String contentDescription = ResourceStrings.string(impl, R.string.studio_feedback_audio_content_description);
         SpacingValue padding = DesignTokens.spacing(FeedbackSpacingTokens.BUBBLE_PADDING, impl);
         UiShape shape = UiShapes.DEFAULT;
         Modifier paddedModifier = CommonHelpers.padding(padding, padding, padding, padding, modifier);
         // The semantics lambda is rebuilt only when either description text changes or the slot
         // is still empty. Otherwise the remembered instance is reused.
         boolean descriptionChanged = impl.changed(contentDescription) | impl.changed(durationDescription);
         Object semantics = impl.rememberedValue();
         EmptyMarker empty = Composer.Companion.getEmpty();
         if (descriptionChanged || semantics == empty) {
            semantics = new DescriptionSemanticsLambda(contentDescription, durationDescription, (byte) 1);
            impl.updateRememberedValue(semantics);
         }
         Modifier rowModifier = SemanticsModifiers.mergedSemantics(paddedModifier, true, (UnaryAction) semantics);
         Alignment.Vertical alignment = UiNodeCompanion.CENTER_VERTICALLY;
         float gap = DesignTokens.dimension(FeedbackSpacingTokens.ROW_GAP, impl);
         // Children are laid out in a row with the token gap between them and centered vertically.
         MeasurePolicy measurePolicy = RowMeasurePolicies.row(new SpacedArrangement(gap, true, new AlignmentLambda((byte) 3)), alignment, impl, 48);
         int keyHash = Long.hashCode(impl.compoundKeyHash);
         LocalMap localMap = impl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = SharedUiUtils.materializeModifier(impl, rowModifier);
         LayoutKeys.NODE_COMPANION.getClass();
         // A layout node is emitted inline: create one on first insertion, otherwise reuse the
         // existing node. It then receives its measure policy, local map, key hash and modifier,
         // and endGroup(true) closes it after all children are emitted.
         impl.beginReusableNode();
         if (impl.inserting) {
            impl.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            impl.useNode();
         }
         NodeUpdater.set(impl, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
         NodeUpdater.set(impl, UiNodeCompanion.SET_LOCAL_MAP, localMap);
         Integer keyHashValue = keyHash;
         NodeUpdater.set(impl, UiNodeCompanion.SET_KEY_HASH, keyHashValue);
         NodeUpdater.applyKeyHash(impl);
         NodeUpdater.set(impl, UiNodeCompanion.SET_MODIFIER, materializedModifier);
         StateStream currentMediaId = ((InlinePlayer) player).currentMediaId;
         androidx.media3.ui.compose.state.a playPauseState = null;
         // Only the row of the media item currently loaded in the player observes playback state.
         boolean isCurrent = Intrinsics.areEqual((String) androidx.lifecycle.compose.a.a(currentMediaId, null, impl, 48).getValue(), mediaId);
         if (isCurrent) {
            // Both branches open a replace group with its own key, even when empty, so the slot
            // layout stays consistent whether or not this row is current. playPauseState stays
            // null for rows that are not current.
            impl.startReplaceGroup(1691126608);
            playPauseState = androidx.media3.ui.compose.state.b.a(player, impl, flags & 0xe);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(1691191088);
            impl.endGroup(false);
         }
         // The click lambda is rebuilt when mediaId changed (slot value 32), when the
         // playPauseState instance changed, or when the player changed (slot value 4).
         boolean clickChanged = (flags & 0x70) == 32 | (impl.changedInstance(playPauseState) | (flags & 0xe) == 4);
         Object onClick = impl.rememberedValue();
         if (clickChanged || onClick == empty) {
            onClick = new TriCaptureLambda(playPauseState, player, mediaId, (byte) 24);
            impl.updateRememberedValue(onClick);
         }
         NullaryAction clickAction = (NullaryAction) onClick;
         // The pause icon and the stop description are chosen only when playPauseState exists and
         // its a() returns false. Non-current rows therefore always show play.
         int icon = playPauseState != null && !playPauseState.a() ? de.dradefen.apps.ui.design.system.icons.R.drawable.ic_pause
               : de.dradefen.apps.ui.design.system.icons.R.drawable.ic_play_m_filled;
         String iconDescription;
         if (playPauseState != null && !playPauseState.a()) {
            impl.startReplaceGroup(1691871724);
            iconDescription = ResourceStrings.string(impl, R.string.studio_feedback_button_record_stop);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(1691770540);
            iconDescription = ResourceStrings.string(impl, R.string.studio_feedback_button_record_play);
            impl.endGroup(false);
         }
         IconButtons.iconButton(clickAction, icon, iconDescription, null, null, null, false, false, impl, 0, 248);
         String durationText = DurationFormatter.format(duration);
         TypographyStyle textStyle = DesignTokens.typography(ArdTypographyKeyTokens.Info03, impl);
         long textColor = DesignTokens.color(TextColorTokens.SECONDARY, impl);
         // This lambda captures nothing, so it is remembered once, with no key check.
         Object textSemantics = impl.rememberedValue();
         if (textSemantics == empty) {
            textSemantics = new SemanticsLambda((byte) 8);
            impl.updateRememberedValue(textSemantics);
         }
         UnaryAction textSemanticsAction = (UnaryAction) textSemantics;
         TextComposables.text(durationText, SemanticsModifiers.semantics(Modifier.Companion, textSemanticsAction), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, impl, 0, 0, 131064);
         float progress = 0.0F;
         // Progress is collected only for the current row, so every other row keeps 0.
         if (isCurrent) {
            impl.startReplaceGroup(1692245119);
            progress = ((Number) androidx.lifecycle.compose.a.a(((InlinePlayer) player).progress,
                  0.0F, impl, 48).getValue()).floatValue();
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(1692325874);
            impl.endGroup(false);
         }
         boolean progressChanged = impl.changed(progress);
         Object progressSupplier = impl.rememberedValue();
         // The supplier captures the progress value read in this composition and is replaced
         // whenever that value changes.
         if (progressChanged || progressSupplier == empty) {
            float currentProgress = progress;
            progressSupplier = (NullaryAction) () -> Float.valueOf(currentProgress);
            impl.updateRememberedValue(progressSupplier);
         }
         NullaryAction progressAction = (NullaryAction) progressSupplier;
         float weight = 1.0F;
         // A weight of 1 passes the positive-weight check and is below the Float.MAX_VALUE clamp,
         // so LayoutWeight receives 1.0 with the fill flag true.
         if (!(1.0F > 0.0)) {
            Requirements.fail("invalid weight; must be greater than zero");
         }
         Modifier progressModifier = SizeModifiers.withSize(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), DesignTokens.size(ProgressTokens.HEIGHT, impl));
         SpacingValue progressPadding = DesignTokens.spacing(ProgressTokens.PADDING, impl);
         Modifier paddedProgress = CommonHelpers.padding(progressPadding, progressPadding, progressPadding, progressPadding, progressModifier);
         Object progressSemantics = impl.rememberedValue();
         if (progressSemantics == empty) {
            progressSemantics = new SemanticsLambda((byte) 9);
            impl.updateRememberedValue(progressSemantics);
         }
         // The bar is drawn in the channel branding color, reading progress through the remembered
         // supplier.
         ProgressIndicators.linear(progressAction, SemanticsModifiers.semantics(paddedProgress, (UnaryAction) progressSemantics), branding.color, impl, 0, 4);
         impl.endGroup(true);
      } else {
         // Reached when nothing changed: the composer jumps past the whole row without re-emitting
         // it.
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The lambda receives the original changed value, not the computed flags, so a
         // recomposition recomputes the comparisons.
         scope.block = new AudioMessageRowRestart(player, mediaId, duration, branding, modifier, changed);
      }
   }

   public static final void feedbackMessage(FeedbackMessage message, String authorName, ChannelBranding branding, PlaybackPlayer player, UnaryAction onAction, Modifier modifier, Composer composer, int changed) {
      // These getClass calls throw NullPointerException for a null authorName, branding, player or
      // onAction. message and modifier are not checked here.
      authorName.getClass();
      branding.getClass();
      player.getClass();
      onAction.getClass();
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-759043401);
      // Six parameter slots of three bits each, from message at bit 1 up to modifier at bit 16.
      int flags = changed | (impl.changed(message) ? 4 : 2) | (impl.changed(authorName) ? 32 : 16) | (impl.changed(branding) ? 256 : 128) | (impl.changed(player) ? 2048 : 1024)
            | (impl.changedInstance(onAction) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536);
      boolean isMedia = false;
      if (impl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
         int messageFlags = flags & 0xe;
         // A message slot value of 4 means the message changed, and that forces a fresh collapsed
         // state below.
         int messageChanged = messageFlags != 4 ? 0 : 1;
         // The expansion state starts collapsed again whenever the message changes.
         Object expanded = impl.rememberedValue();
         if (messageChanged != 0 || expanded == Composer.Companion.getEmpty()) {
            expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            impl.updateRememberedValue(expanded);
         }
         State expandedState = (MutableValueState) expanded;
         // Only MediaFeedbackMessage and RecordingFeedbackMessage count as media. The passed flags
         // copy the message and author slots, move the modifier slot down three bits into the
         // container's fifth slot, and fill the content slot with 0x30000 so the container does
         // not compare the lambda itself.
         feedbackMessageContainer(message, authorName, message instanceof MediaFeedbackMessage || message instanceof RecordingFeedbackMessage ? true : isMedia, (Boolean) expandedState.getValue(), modifier,
               ComposableLambdaKt.remember(1833654807, new MessageContentLambda(message, expandedState, onAction, player, branding, (byte) 8), impl), impl,
               0x30000 | messageFlags | flags & 0x70 | flags >> 3 & 0xe000);
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new CapturingRestartLambda(message, authorName, branding, player, onAction, modifier, changed, (byte) 6);
      }
   }

   public static final void feedbackMessageContainer(FeedbackMessage message, String authorName, boolean isMedia, boolean expanded, Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content,
         Composer composer, int changed) {
      Composer impl = (Composer) composer;
      impl.startRestartGroup(-1062390668);
      int flags;
      // A parameter is compared only when the caller left its slot at zero. In the message slot,
      // bit 8 selects an instance comparison instead of equals.
      if ((changed & 6) == 0) {
         flags = (((changed & 8) == 0 ? impl.changed(message) : impl.changedInstance(message)) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }
      String shownName = authorName;
      if ((changed & 0x30) == 0) {
         flags |= impl.changed(authorName) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         flags |= impl.changed(isMedia) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         flags |= impl.changed(expanded) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         flags |= impl.changed(modifier) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         flags |= impl.changedInstance(content) ? 131072 : 65536;
      }
      if (impl.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
         // The author name is hidden for own messages.
         if (message.isOwnMessage()) {
            shownName = null;
         }
         if (isMedia) {
            impl.startReplaceGroup(-66071667);
            // The media bubble is the only one that receives the expanded flag and the raw content
            // lambda. The flags are rearranged to match the bubble's own parameter order.
            MessageBubbles.mediaBubble(message.getText(), modifier, shownName, message.getTimeLabel(), expanded, content, impl, flags >> 9 & 0x70 | flags << 3 & 0xe000 | flags & 0x70000);
            impl.endGroup(false);
         } else {
            impl.startReplaceGroup(-65764767);
            // The text bubble gets the content wrapped in another remembered lambda and never sees
            // expanded.
            MessageBubbles.textBubble(message.getText(), modifier, shownName, message.getTimeLabel(), ComposableLambdaKt.remember(-410495753, new ContentLambda(content, (byte) 4), impl), impl, flags >> 9 & 0x70 | 0x6000);
            impl.endGroup(false);
         }
      } else {
         impl.skipToGroupEnd();
      }
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.block = new MessageContainerRestart(message, authorName, isMedia, expanded, modifier, content, changed);
      }
   }
}
