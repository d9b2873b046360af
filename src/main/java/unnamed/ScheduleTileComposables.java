/*
 * Compose UI for one broadcast tile. RadioShowTile emits a clipped, tinted, padded row with an
 * image box holding the title text and an info column; the column shows a chip or a plain label
 * depending on the label type, then a time row, then a flow row of buttons. Change bits for every
 * argument decide whether the body runs or is skipped, and the restart scope keeps a lambda that
 * calls the function again with the same arguments. Spacing, sizes, shapes and colors are resolved
 * from design tokens through TokenValues.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import kotlin.time.Instant;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public abstract class ScheduleTileComposables {
   /**
    * $changed and $changed1 carry the caller's change state, three bits per argument: ten
    * arguments in the first, the last four in the second, with bit 0 of $changed as the force
    * flag.
    */
   public static final void RadioShowTile(BroadcastItemState details, String title, AspectRatio aspectRatio, Instant startTime, Instant endTime, String startLabel, String endLabel, Function0 onPlayClick, boolean isLive, Function0 onShareClick, ButtonContext shareButtonContext, boolean showShareButton, Function0 onShareTooltipClick, Modifier modifier, Composer composer, int $changed, int $changed1) {
      // Read before the restart group and used to choose the label branch in the info column.
      BroadcastLabel label = details.label;
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(1631854332);
      // For argument k the slot starts at bit 3k+1, where 2 means changed and 1 unchanged; details
      // changed and title unchanged give 4 | 16 = 20 in the low bits.
      int dirty = $changed | (composerImpl.changed(details) ? 4 : 2);
      // aspectRatio is compared by ordinal, so only a different enum constant counts as a change.
      dirty = dirty | (composerImpl.changed(title) ? 32 : 16) | (composerImpl.changed(aspectRatio.ordinal()) ? 256 : 128);
      // Instants and lambdas are compared with changedInstance, which checks reference identity
      // rather than equals.
      dirty = dirty | (composerImpl.changedInstance(startTime) ? 2048 : 1024) | (composerImpl.changedInstance(endTime) ? 16384 : 8192) | (composerImpl.changed(startLabel) ? 131072 : 65536)
            | (composerImpl.changed(endLabel) ? 1048576 : 524288) | (composerImpl.changedInstance(onPlayClick) ? 8388608 : 4194304) | (composerImpl.changed(isLive) ? 67108864 : 33554432)
            | (composerImpl.changedInstance(onShareClick) ? 536870912 : 268435456);
      int dirty1;
      // Second mask: a slot is computed only when the caller left it zero; otherwise the caller's
      // bits are kept.
      if (($changed1 & 6) == 0) {
         dirty1 = (!composerImpl.changed(shareButtonContext) ? 2 : 4) | $changed1;
      } else {
         dirty1 = $changed1;
      }

      if (($changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changed(showShareButton) ? 32 : 16;
      }

      if (($changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changedInstance(onShareTooltipClick) ? 256 : 128;
      }

      if (($changed1 & 0xc00) == 0) {
         dirty1 |= !composerImpl.changed(modifier) ? 1024 : 2048;
      }

      // Skips only when every slot reports unchanged and the force bit is clear; dirty1 with all
      // four slots unchanged is 2 | 16 | 128 | 1024 = 1170, which matches under mask 0x493, while
      // a changed modifier (2048 instead of 1024) gives 146 and forces execution.
      if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170, dirty & 1)) {
         // outer row: image box next to the info column
         ArdSpacingKeyTokens contentSpacing = RadioShowTileTokens.contentSpacing;
         float rowSpacing = TokenValues.spacing(contentSpacing, composerImpl);
         AlignmentFunction rowAlignmentFunction = new AlignmentFunction((byte)3);
         SpacedArrangement rowArrangement = new SpacedArrangement(rowSpacing, true, rowAlignmentFunction);
         Alignment.Vertical rowAlignment = LayoutStatics.rowVerticalAlignment;
         CornerSize containerCorner = TokenValues.shape(RadioShowTileTokens.containerShape, composerImpl);
         Shape defaultShape = CornerShapes.defaultShape;
         // Order matters: the caller's modifier is clipped first, then the background is drawn
         // inside that clip, then padding insets the content within the background.
         Modifier clipped = ShapeModifiers.clipCorners(containerCorner, containerCorner, containerCorner, containerCorner, modifier);
         long containerColor = TokenValues.color(RadioShowTileTokens.containerColor, composerImpl);
         Modifier containerModifier = PaddingModifiers.padding(TileUi.background(clipped, Colors.withAlpha(TokenValues.opacity(RadioShowTileTokens.containerOpacity, composerImpl), containerColor), ModifierNodes.RectangleShape), TokenValues.spacing(RadioShowTileTokens.containerPadding, composerImpl));
         MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
         int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier rowModifier = ModifierNodes.materialize(composerImpl, containerModifier);
         // Emit the row node: create it while inserting, otherwise reuse the existing one, then
         // set measure policy, composition locals, key hash and modifier; the box and column below
         // repeat this sequence.
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         Function0 nodeFactory = androidx.compose.ui.node.LayoutNode.m0;
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeSetter setMeasurePolicy = LayoutStatics.SetMeasurePolicy;
         NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
         NodeSetter setCompositionLocals = LayoutStatics.SetCompositionLocals;
         NodeUpdater.set(composerImpl, setCompositionLocals, rowLocals);
         Integer rowKeyHashValue = rowKeyHash;
         NodeSetter setCompositeKeyHash = LayoutStatics.SetCompositeKeyHash;
         NodeUpdater.set(composerImpl, setCompositeKeyHash, rowKeyHashValue);
         NodeUpdater.afterKeyHash(composerImpl);
         NodeSetter setModifier = LayoutStatics.SetModifier;
         NodeUpdater.set(composerImpl, setModifier, rowModifier);

         // image box
         float imageBottomPadding = TokenValues.spacing(RadioShowTileTokens.imageBottomSpacing, composerImpl) - TokenValues.spacing(contentSpacing, composerImpl);
         Modifier.Companion companion = Modifier.Companion;
         Modifier paddedImage = PaddingModifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, imageBottomPadding, 7);
         ArdSizingKeyTokens imageSize = RadioShowTileTokens.imageSize;
         Modifier sizedImage = SizeModifiers.size(paddedImage, TokenValues.sizing(imageSize, composerImpl));
         CornerSize imageCorner = TokenValues.shape(RadioShowTileTokens.imageShape, composerImpl);
         Modifier imageModifier = ShapeModifiers.clipCorners(imageCorner, imageCorner, imageCorner, imageCorner, sizedImage);
         MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(LayoutStatics.boxContentAlignment, false);
         int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxModifier = ModifierNodes.materialize(composerImpl, imageModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
         NodeUpdater.set(composerImpl, setCompositionLocals, boxLocals);
         KeyHashUpdater.update(boxKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         NodeUpdater.set(composerImpl, setModifier, boxModifier);
         // Width comes from the image size token and height from the ratio through aspectRatio, so
         // width 160 with ratio 1.6 gives height 100.
         Modifier titleModifier = AspectRatioModifiers.aspectRatio(SizeModifiers.width(companion, TokenValues.sizing(imageSize, composerImpl)), aspectRatio.getValue(), false);
         int shifted = dirty >> 6;
         // The callee's mask is rebuilt by shifting: title's slot (bits 4 to 6) moves down 3 into
         // slot 0, and startTime and endTime (bits 10 to 15) move down 6 into bits 4 to 9.
         Encoder.renderTitleText(title, startTime, endTime, titleModifier, composerImpl, dirty >> 3 & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380);
         // Closes the image box node opened above.
         composerImpl.endGroup(true);

         // info column
         ArdSpacingKeyTokens infoSpacing = RadioShowTileTokens.infoSpacing;
         float columnSpacing = TokenValues.spacing(infoSpacing, composerImpl);
         AlignmentFunction columnAlignmentFunction = new AlignmentFunction((byte)3);
         SpacedArrangement columnArrangement = new SpacedArrangement(columnSpacing, true, columnAlignmentFunction);
         HorizontalAlignment columnAlignment = LayoutStatics.columnHorizontalAlignment;
         MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(columnArrangement, columnAlignment, composerImpl, 0);
         int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
         CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnModifier = ModifierNodes.materialize(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
         NodeUpdater.set(composerImpl, setCompositionLocals, columnLocals);
         KeyHashUpdater.update(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         NodeUpdater.set(composerImpl, setModifier, columnModifier);
         // PlayableText gets a chip, TextState a plain label; any other label type throws through
         // noWhenBranch.
         if (label instanceof PlayableText) {
            composerImpl.startReplaceGroup(-2088894015);
            PlayableText playable = (PlayableText)label;
            ChipStyle style = playable.style;
            String text = playable.text;
            // The remembered ChipIcon is rebuilt only when isActive changed or nothing is stored
            // yet; a new details value alone reuses the old icon and its captured content.
            boolean activeChanged = composerImpl.changed(playable.isActive);
            Object icon = composerImpl.rememberedValue();
            if (activeChanged || icon == Composer.Companion.getEmpty()) {
               int iconResId = R.drawable.ic_location_filled;
               IconResource iconResource = new IconResource(iconResId);
               ItemLambdas contentLambda = new ItemLambdas(details, (byte)3);
               androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-41130483, true,
                     contentLambda);
               IconContent iconContent = new IconContent(content);
               icon = new ChipIcon(iconResource, iconContent);
               composerImpl.updateRememberedValue(icon);
            }

            ChipIcon chipIcon = (ChipIcon)icon;
            ChipComposable.Chip(style, text, PaddingModifiers.paddingDefault(companion, 0.0F, 0.0F, 0.0F, TokenValues.spacing(infoSpacing, composerImpl), 7), null, false, chipIcon, composerImpl, 0, 24);
            composerImpl.endGroup(false);
         } else {
            if (!(label instanceof TextState)) {
               throw ResourceUtils.noWhenBranch(composerImpl, -1175764909, false);
            }

            composerImpl.startReplaceGroup(-2087143135);
            String text = ((TextState)label).text;
            // label03 of the typography provided through the LocalTypography composition local.
            TextStyle style = ((DesignTypography)composerImpl.consume(TokenValues.LocalTypography)).label03;
            long textColor = TokenValues.color(SharedTokens.labelTextColor, composerImpl);
            ArdSpacingKeyTokens verticalPadding = SharedTokens.labelVerticalPadding;
            TextComposable.renderText(text, PaddingModifiers.paddingDefault(companion, 0.0F, TokenValues.spacing(verticalPadding, composerImpl), TokenValues.spacing(SharedTokens.labelEndPadding, composerImpl), TokenValues.spacing(verticalPadding, composerImpl), 1), textColor, 0L, null, 0L, null, 0L, 2,
                  false, 1, 0, null, style, composerImpl, 0, 24960, 110584);
            composerImpl.endGroup(false);
         }

         // dirty >> 9 moves the startTime, endTime, startLabel and endLabel slots (bits 10 to 21)
         // down to bits 1 to 12, which 0x1ffe keeps as the time row's first four slots.
         TileUi.TimeRow(startTime, endTime, startLabel, endLabel, details.scheduleInfo, null, composerImpl, dirty >> 9 & 0x1ffe);

         // button row
         float buttonSpacing = TokenValues.spacing(infoSpacing, composerImpl);
         // Buttons are spaced horizontally, and wrapped lines vertically, both by the info spacing
         // token.
         AlignmentAdapter horizontalAdapter = new AlignmentAdapter(columnAlignment, (byte)2);
         SpacedArrangement horizontalArrangement = new SpacedArrangement(buttonSpacing, true, horizontalAdapter);
         float lineSpacing = TokenValues.spacing(infoSpacing, composerImpl);
         Alignment.Vertical flowAlignment = LayoutStatics.flowVerticalAlignment;
         AlignmentAdapter verticalAdapter = new AlignmentAdapter(flowAlignment, (byte)1);
         SpacedArrangement verticalArrangement = new SpacedArrangement(lineSpacing, false, verticalAdapter);
         // The button content lambda captures the click handlers, share state, details and isLive,
         // and is remembered under its key across recompositions.
         FlowLayouts.FlowRow(PaddingModifiers.paddingDefault(companion, 0.0F, TokenValues.spacing(RadioShowTileTokens.buttonsTopSpacing, composerImpl), 0.0F, 0.0F, 13), horizontalArrangement, verticalArrangement, null, 0, 0,
               ComposableLambdaKt.composableLambdaWithKey(-2023626787, new RadioShowTileButtons(onShareClick, shareButtonContext, details, onShareTooltipClick, showShareButton, onPlayClick, isLive), composerImpl), composerImpl, 1572864, 56);
         // Close the column, then the outer row, in reverse of the order they were opened.
         composerImpl.endGroup(true);
         composerImpl.endGroup(true);
      } else {
         // Nothing changed: keep the previous output for this whole group.
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when no restart scope is needed; otherwise the stored block
      // lets the runtime rerun this function alone with the same arguments and masks.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new PendingCallInvoker(details, title, aspectRatio, startTime, endTime, startLabel, endLabel, onPlayClick, isLive, onShareClick, shareButtonContext, showShareButton, onShareTooltipClick, modifier, $changed, $changed1, (byte)2);
      }

   }
}
