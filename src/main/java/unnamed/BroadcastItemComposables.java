/*
 * Builds a Compose column with four parts: a row holding a leading chip or text and an optional
 * contact or feedback icon button, an image box, a time range with title and subtitle, and an
 * action row with an optional text block, a bookmark button with tooltip and a play button.
 * BroadcastItem emits the column and action row nodes itself. It hands the first row to
 * ContactOrFeedbackButton and the image box to DateLine. Each function packs per-argument change
 * states into three-bit slots of int flags, skips its body when all slots report unchanged, and
 * leaves a restart block holding its arguments. BroadcastItem and DateLine also pass shifted
 * slices of their flags to the composables they call.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.tooltips.R;

import kotlin.time.Instant;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

public abstract class BroadcastItemComposables {
   public static final void BroadcastItem(
      BroadcastItemState state,
      String image,
      AspectRatio ratio,
      Instant start,
      Instant end,
      String title,
      String subtitle,
      Function0 onBookmarkClick,
      boolean isBookmarked,
      Function0 onPlayClick,
      ButtonContext playContext,
      boolean showTooltip,
      Function0 onTooltipDismiss,
      Modifier modifier,
      ComposeHost composer,
      int changed,
      int changed1
   ) {
      // Each getClass() call throws NullPointerException for a null argument; start, end, subtitle
      // and modifier get no such check.
      state.getClass();
      ContactOrFeedbackState feedbackState = state.feedbackState;
      image.getClass();
      ratio.getClass();
      title.getClass();
      onBookmarkClick.getClass();
      onPlayClick.getClass();
      playContext.getClass();
      onTooltipDismiss.getClass();
      Composer host = (Composer)composer;
      host.startRestartGroup(1933114618);
      // Bit 0 of a flag word forces execution, and argument i owns bits 1+3i to 3+3i; here the
      // smaller value (2, 16, 128, ...) means unchanged and its double means changed. Slot 9
      // (onPlayClick) is the last that fits in 32 bits, so the other four arguments use changed1.
      int dirty = changed | (host.changed(state) ? 4 : 2);
      // ratio is compared by ordinal, so only a switch to another constant counts as a change.
      dirty = dirty
         | (host.changed(image) ? 32 : 16)
         | (host.changed(ratio.ordinal()) ? 256 : 128)
         | (host.changedInstance(start) ? 2048 : 1024)
         | (host.changedInstance(end) ? 16384 : 8192)
         | (host.changed(title) ? 131072 : 65536)
         | (host.changed(subtitle) ? 1048576 : 524288)
         | (host.changedInstance(onBookmarkClick) ? 8388608 : 4194304)
         | (host.changed(isBookmarked) ? 67108864 : 33554432)
         | (host.changedInstance(onPlayClick) ? 536870912 : 268435456);
      int dirty1;
      // A changed1 slot is computed only when the caller left it zero; otherwise the caller's bits
      // stand. For example, changed1 = 4 keeps playContext marked changed without calling
      // host.changed.
      if ((changed1 & 6) == 0) {
         dirty1 = (!host.changed(playContext) ? 2 : 4) | changed1;
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 48) == 0) {
         dirty1 |= host.changed(showTooltip) ? 32 : 16;
      }

      if ((changed1 & 384) == 0) {
         dirty1 |= host.changedInstance(onTooltipDismiss) ? 256 : 128;
      }

      if ((changed1 & 3072) == 0) {
         dirty1 |= !host.changed(modifier) ? 1024 : 2048;
      }

      // 306783378 is the sum of the ten unchanged values 2 + 16 + ... + 268435456, 1170 is 2 + 16
      // + 128 + 1024 for changed1, and each mask adds bit 0, so the body is skipped only when
      // nothing changed and nothing forces it. Example: a new title sets 131072 instead of 65536,
      // the masked value falls below 306783378, and the item recomposes.
      if (host.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 1171) != 1170, dirty & 1)) {
         float itemSpacing = DesignTokens.spacing(BroadcastItemTokens.itemSpacing, host);
         SpacedArrangement arrangement = new SpacedArrangement(itemSpacing, true, new CoroutineErrors((byte)3));
         androidx.compose.ui.unit.Dp corner = DesignTokens.cornerSize(BroadcastItemTokens.containerCorner, host);
         CornerShape defaultShape = CornerShapes.defaultShape;
         // The chain is clip, then border, then padding: the rectangular border is drawn after the
         // rounded clip, and the padding insets the content inside it.
         Modifier clipped = ArdPlayerUtilsKt.clipRounded(corner, corner, corner, corner, modifier);
         long borderColor = DesignTokens.color(BroadcastItemTokens.borderColor, host);
         Modifier container = DoubleUtils.paddingAll(
            ComposeInternalUtils.border(
               clipped, ColorConstants.stroke(DesignTokens.borderWidth(BroadcastItemTokens.borderWidth, host), borderColor), SharedUiUtils.rectShape
            ),
            DesignTokens.spacing(BroadcastItemTokens.containerPadding, host)
         );
         MeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(arrangement, FieldSetRegistry.COLUMN_ALIGNMENT, host, 0);
         // The compound key hash and composition locals are read before startNode, so they
         // describe this position in the parent group.
         int keyHash = Long.hashCode(host.compoundKeyHash);
         CompositionLocalMap locals = host.getCurrentCompositionLocalMap();
         Modifier columnModifier = SharedUiUtils.materialize(host, container);
         LayoutKeys.LAYOUT_KEY.getClass();
         // Create the node on first composition, otherwise reuse it; the setters must follow this
         // call, and the matching endGroup(true) closes the node.
         host.startNode();
         boolean inserting = host.inserting;
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            host.createNode(factory);
         } else {
            host.useNode();
         }

         NodeUpdater setPolicy = FieldSetRegistry.SET_POLICY;
         ComposerSetters.set(host, setPolicy, columnPolicy);
         NodeUpdater setLocals = FieldSetRegistry.SET_LOCALS;
         ComposerSetters.set(host, setLocals, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater setKeyHash = FieldSetRegistry.SET_KEY_HASH;
         ComposerSetters.set(host, setKeyHash, keyHashValue);
         ComposerSetters.afterKeyHash(host);
         NodeUpdater setModifier = FieldSetRegistry.SET_MODIFIER;
         ComposerSetters.set(host, setModifier, columnModifier);
         // ContactOrFeedbackButton gets flags 0, so it compares its own two arguments.
         ContactOrFeedbackButton(state.leadingState, state.footerState, host, 0);
         // image (bits 4-6), start (bits 10-12) and end (bits 13-15) occupy the same slots in
         // DateLine, so their bits pass through unshifted; ratio becomes a float and its slot 2 is
         // left zero.
         DateLine(image, ratio.getValue(), start, end, null, host, 6 | dirty & 112 | dirty & 7168 | 57344 & dirty);
         // dirty >> 9 moves start, end, title and subtitle from slots 3-6 to slots 0-3, and 8190
         // (bits 1-12) keeps only those four.
         ComposeInternalUtils.renderTimeRange(start, end, title, subtitle, state.timeRange, null, host, dirty >> 9 & 8190);
         float actionsTopPadding = DesignTokens.spacing(BroadcastItemTokens.actionsTopPadding, host);
         Modifier.Companion empty = Modifier.Companion;
         Modifier rowModifier = PaddingModifiers.fillMaxWidth(DoubleUtils.padding(empty, 0.0F, actionsTopPadding, 0.0F, 0.0F, 13), 1.0F);
         MeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.START, FieldSetRegistry.ACTIONS_ALIGNMENT, host, 0);
         int rowKeyHash = Long.hashCode(host.compoundKeyHash);
         CompositionLocalMap rowLocals = host.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = SharedUiUtils.materialize(host, rowModifier);
         host.startNode();
         if (host.inserting) {
            host.createNode(factory);
         } else {
            host.useNode();
         }

         ComposerSetters.set(host, setPolicy, rowPolicy);
         ComposerSetters.set(host, setLocals, rowLocals);
         StringConcat.setKeyHash(rowKeyHash, host, setKeyHash, host);
         ComposerSetters.set(host, setModifier, rowMaterialized);
         // DefaultClickAction shows the text block wired to its onClick, FeedbackState and
         // NoneState show nothing, and any other type ends in a throw; the distinct replace-group
         // keys keep the slot table aligned when the branch changes.
         if (feedbackState instanceof DefaultClickAction) {
            host.startReplaceGroup(55136109);
            ComposeHelpers.TextBlockWithTokens(48, 60, null, host, ((DefaultClickAction)feedbackState).onClick, null, null, "Was lief wann?", false);
            host.endGroup(false);
         } else {
            if (!(feedbackState instanceof FeedbackState) && !feedbackState.equals(NoneState.INSTANCE)) {
               throw ResourceUtils.noWhenBranch(host, 971607248, false);
            }

            host.startReplaceGroup(971620440);
            host.endGroup(false);
         }

         // The weight-1 spacer fills the remaining width and pushes the bookmark and play buttons
         // to the row's end.
         Spacers.spacer(host, new WeightElement(1.0F, true));
         // dirty >> 21 & 126 moves onBookmarkClick and isBookmarked from slots 7-8 to slots 0-1.
         // For the tooltip, dirty1 & 896 keeps onTooltipDismiss in slot 2 and dirty1 << 12 moves
         // showTooltip from slot 1 to slot 5.
         de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButtonKt.BookmarkButton(
            onBookmarkClick,
            isBookmarked,
            de.dradefen.apps.ui.tooltips.ArdTooltipKt.ardTooltip(
               StringResources_androidKt.get(host, R.string.onboarding_tooltip_radio_favorites),
               onTooltipDismiss,
               null,
               null,
               showTooltip,
               host,
               dirty1 & 896 | 6 | dirty1 << 12 & 458752,
               12
            ),
            false,
            false,
            host,
            dirty >> 21 & 126,
            56
         );
         Spacers.spacer(host, PaddingModifiers.width(empty, DesignTokens.spacing(BroadcastItemTokens.actionSpacing, host)));
         // dirty >> 27 & 14 brings onPlayClick from slot 9 to slot 0, and dirty1 << 3 & 112 moves
         // playContext from slot 0 to slot 1.
         de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt.PlayButton(
            onPlayClick, playContext, null, false, false, true, host, dirty >> 27 & 14 | 196608 | dirty1 << 3 & 112, 28
         );
         // Closes the row node, then the column node, in reverse order of their startNode calls.
         host.endGroup(true);
         host.endGroup(true);
      } else {
         // Nothing changed: keep the existing nodes and jump past this group.
         host.skipToGroupEnd();
      }

      // endRestartGroup yields null when nothing can invalidate this scope; otherwise the block
      // keeps every argument and the caller's original flags so the call can rerun by itself.
      ScopeUpdateScope scope = host.endRestartGroup();
      if (scope != null) {
         scope.block = new PendingCallInvoker(
            state,
            image,
            ratio,
            start,
            end,
            title,
            subtitle,
            onBookmarkClick,
            isBookmarked,
            onPlayClick,
            playContext,
            showTooltip,
            onTooltipDismiss,
            modifier,
            changed,
            changed1,
            (byte)0
         );
      }
   }

   /**
    * Emits a full-width row with a weight-1 box for the leading chip or text, then an optional
    * trailing icon button chosen by contact. leading uses slot 0 (2 unchanged, 4 changed) and
    * contact uses slot 1 (16, 32), so the mask 19 tests those two slots plus bit 0.
    */
   public static final void ContactOrFeedbackButton(ButtonLeadingState leading, ContactOrFeedbackState contact, ComposeHost composer, int changed) {
      Composer host = (Composer)composer;
      host.startRestartGroup(436102313);
      int dirty = changed | (host.changed(leading) ? 4 : 2) | (host.changed(contact) ? 32 : 16);
      if (host.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         AlignmentVertical rowAlignment = FieldSetRegistry.VERTICAL_ALIGNMENT;
         Modifier.Companion empty = Modifier.Companion;
         Modifier rowModifier = PaddingModifiers.fillMaxWidth(empty, 1.0F);
         MeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.START, rowAlignment, host, 48);
         int keyHash = Long.hashCode(host.compoundKeyHash);
         CompositionLocalMap locals = host.getCurrentCompositionLocalMap();
         Modifier rowMaterialized = SharedUiUtils.materialize(host, rowModifier);
         LayoutKeys.LAYOUT_KEY.getClass();
         host.startNode();
         boolean inserting = host.inserting;
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            host.createNode(factory);
         } else {
            host.useNode();
         }

         NodeUpdater setPolicy = FieldSetRegistry.SET_POLICY;
         ComposerSetters.set(host, setPolicy, rowPolicy);
         NodeUpdater setLocals = FieldSetRegistry.SET_LOCALS;
         ComposerSetters.set(host, setLocals, locals);
         Integer keyHashValue = keyHash;
         NodeUpdater setKeyHash = FieldSetRegistry.SET_KEY_HASH;
         ComposerSetters.set(host, setKeyHash, keyHashValue);
         ComposerSetters.afterKeyHash(host);
         NodeUpdater setModifier = FieldSetRegistry.SET_MODIFIER;
         ComposerSetters.set(host, setModifier, rowMaterialized);
         WeightElement weight = new WeightElement(1.0F, true);
         IntrinsicMeasurePolicy2 boxPolicy = BoxMeasure.boxPolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
         int boxKeyHash = Long.hashCode(host.compoundKeyHash);
         CompositionLocalMap boxLocals = host.getCurrentCompositionLocalMap();
         Modifier boxModifier = SharedUiUtils.materialize(host, weight);
         host.startNode();
         if (host.inserting) {
            host.createNode(factory);
         } else {
            host.useNode();
         }

         ComposerSetters.set(host, setPolicy, boxPolicy);
         ComposerSetters.set(host, setLocals, boxLocals);
         StringConcat.setKeyHash(boxKeyHash, host, setKeyHash, host);
         ComposerSetters.set(host, setModifier, boxModifier);
         // Only ChipLeadingState and TextLeadingState are handled; any other leading type ends in
         // a throw.
         if (leading instanceof ChipLeadingState) {
            host.startReplaceGroup(336588195);
            ChipLeadingState chip = (ChipLeadingState)leading;
            ChipAction action = chip.action;
            String label = chip.label;
            // The ChipIcon is built on first composition, while the slot still holds
            // RememberSentinel.EMPTY, and rebuilt only when chip.iconFlag changes. Otherwise the
            // remembered instance is reused, together with the leading value its lambda captured.
            boolean iconChanged = host.changed(chip.iconFlag);
            Object icon = host.rememberedValue();
            if (iconChanged || icon == RememberSentinel.EMPTY) {
               int icLocationFilled = de.dradefen.apps.ui.design.system.icons.R.drawable.ic_location_filled;
               DrawableIcon drawableIcon = new DrawableIcon(icLocationFilled);
               IconContentLambda content = new IconContentLambda(leading, (byte)2);
               androidx.compose.runtime.internal.ComposableLambda composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1401325806, true, content);
               ComposableIcon composableIcon = new ComposableIcon(composable);
               icon = new ChipIcon(drawableIcon, composableIcon);
               host.updateRememberedValue(icon);
            }

            ComposeHelpers.LeadingChip(action, label, null, null, false, (ChipIcon)icon, host, 0, 28);
            host.endGroup(false);
         } else {
            if (!(leading instanceof TextLeadingState)) {
               throw ResourceUtils.noWhenBranch(host, -681880677, false);
            }

            host.startReplaceGroup(338229707);
            String text = ((TextLeadingState)leading).text;
            // Style comes from the LocalTypography composition local and color from the textColor
            // token; textVerticalSpacing pads top and bottom, and textEndSpacing pads the end.
            TextStyleSpec textStyle = ((TypographySet)host.consume(DesignTokens.LocalTypography)).textStyle;
            long textColor = DesignTokens.color(CommonTokens.textColor, host);
            ArdSpacingKeyTokens verticalSpacing = CommonTokens.textVerticalSpacing;
            TextComposables.text(
               text,
               DoubleUtils.padding(
                  empty,
                  0.0F,
                  DesignTokens.spacing(verticalSpacing, host),
                  DesignTokens.spacing(CommonTokens.textEndSpacing, host),
                  DesignTokens.spacing(verticalSpacing, host),
                  1
               ),
               textColor,
               0L,
               null,
               0L,
               null,
               0L,
               2,
               false,
               1,
               0,
               null,
               textStyle,
               host,
               0,
               24960,
               110584
            );
            host.endGroup(false);
         }

         // Close the weighted box so the trailing button becomes its sibling in the row.
         host.endGroup(true);
         // DefaultClickAction gives the letter icon labeled Kontaktbutton and FeedbackState the
         // speech-bubble icon labeled Studiofeedback, each after an actionSpacing spacer;
         // NoneState adds nothing and any other value throws.
         if (contact instanceof DefaultClickAction) {
            host.startReplaceGroup(-1067187278);
            Spacers.spacer(host, PaddingModifiers.size(empty, DesignTokens.spacing(BroadcastItemTokens.actionSpacing, host)));
            DoubleUtils.iconButton(((DefaultClickAction)contact).onClick, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_letter, "Kontaktbutton", PaddingModifiers.wrapContent(empty, 3), null, null, false, false, host, 3456, 240);
            host.endGroup(false);
         } else if (contact instanceof FeedbackState) {
            host.startReplaceGroup(-1066730710);
            Spacers.spacer(host, PaddingModifiers.size(empty, DesignTokens.spacing(BroadcastItemTokens.actionSpacing, host)));
            DoubleUtils.iconButton(((FeedbackState)contact).onClick, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_speech_bubble, "Studiofeedback", PaddingModifiers.wrapContent(empty, 3), null, null, false, false, host, 3456, 240);
            host.endGroup(false);
         } else {
            if (!contact.equals(NoneState.INSTANCE)) {
               throw ResourceUtils.noWhenBranch(host, 104120021, false);
            }

            host.startReplaceGroup(104150825);
            host.endGroup(false);
         }

         host.endGroup(true);
      } else {
         host.skipToGroupEnd();
      }

      ScopeUpdateScope scope = host.endRestartGroup();
      if (scope != null) {
         scope.block = new SwitchLambda2(leading, contact, changed, (byte)18);
      }
   }

   /**
    * Emits a box of imageSize width, aligned by ALIGNMENT_HORIZONTAL in the parent column and
    * clipped to imageCorner, holding Encoder.image at imageSize with the given aspect ratio.
    */
   public static final void DateLine(String image, float ratio, Instant start, Instant end, Modifier modifier, ComposeHost composer, int changed) {
      image.getClass();
      Composer host = (Composer)composer;
      host.startRestartGroup(-1908534536);
      // Arguments sit one slot above their position (image 1, ratio 2, start 3, end 4), slot 5 is
      // fixed at 196608 without a comparison, and the caller's bits are ORed in as given.
      int dirty = changed
         | (host.changed(image) ? 32 : 16)
         | (host.changed(ratio) ? 256 : 128)
         | (host.changedInstance(start) ? 2048 : 1024)
         | (host.changedInstance(end) ? 16384 : 8192)
         | 196608;
      Modifier usedModifier;
      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged values of slots 0-5. Slot 0 is
      // never compared here, so its bit 1 has to come from the caller, as BroadcastItem's constant
      // 6 provides.
      if (host.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
         // The column already inserts itemSpacing after this box, so the padding adds only the
         // difference: imageSpacing 16 and itemSpacing 8 give 8, for a total gap of 16.
         float bottomPadding = DesignTokens.spacing(BroadcastItemTokens.imageSpacing, host) - DesignTokens.spacing(BroadcastItemTokens.itemSpacing, host);
         Modifier.Companion empty = Modifier.Companion;
         Modifier padded = DoubleUtils.padding(empty, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
         ArdSizingKeyTokens imageSize = BroadcastItemTokens.imageSize;
         Modifier sized = PaddingModifiers.width(padded, DesignTokens.sizing(imageSize, host));
         AlignmentHorizontal alignment = FieldSetRegistry.ALIGNMENT_HORIZONTAL;
         Modifier aligned = sized.then(new HorizontalAlignElement(alignment));
         androidx.compose.ui.unit.Dp corner = DesignTokens.cornerSize(BroadcastItemTokens.imageCorner, host);
         CornerShape defaultShape = CornerShapes.defaultShape;
         Modifier clipped = ArdPlayerUtilsKt.clipRounded(corner, corner, corner, corner, aligned);
         IntrinsicMeasurePolicy2 boxPolicy = BoxMeasure.boxPolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
         int keyHash = Long.hashCode(host.compoundKeyHash);
         CompositionLocalMap locals = host.getCurrentCompositionLocalMap();
         Modifier boxModifier = SharedUiUtils.materialize(host, clipped);
         LayoutKeys.LAYOUT_KEY.getClass();
         host.startNode();
         if (host.inserting) {
            host.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            host.useNode();
         }

         ComposerSetters.set(host, FieldSetRegistry.SET_POLICY, boxPolicy);
         ComposerSetters.set(host, FieldSetRegistry.SET_LOCALS, locals);
         Integer keyHashValue = keyHash;
         ComposerSetters.set(host, FieldSetRegistry.SET_KEY_HASH, keyHashValue);
         ComposerSetters.afterKeyHash(host);
         ComposerSetters.set(host, FieldSetRegistry.SET_MODIFIER, boxModifier);
         Modifier imageModifier = RatioModifiers.aspectRatio(PaddingModifiers.size(empty, DesignTokens.sizing(imageSize, host)), ratio, false);
         // dirty >> 3 & 14 moves image from slot 1 to slot 0, while shifted & 112 and shifted &
         // 896 move start and end from slots 3-4 to slots 1-2.
         int shifted = dirty >> 6;
         Encoder.image(image, start, end, imageModifier, host, dirty >> 3 & 14 | 3072 | shifted & 112 | shifted & 896);
         host.endGroup(true);
         usedModifier = empty;
      } else {
         host.skipToGroupEnd();
         usedModifier = modifier;
      }

      ScopeUpdateScope scope = host.endRestartGroup();
      if (scope != null) {
         scope.block = new DateLineState(image, ratio, start, end, usedModifier, changed);
      }
   }
}
