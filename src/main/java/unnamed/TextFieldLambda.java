/*
 * Composes the inner area of a text field. Each run builds a modifier chain of padding, an
 * optional indicator, cursor-driven scrolling, icons, size, placeholder and label plus a cursor
 * brush, then renders a TextFieldContent inside it. The scroll state carries lastSelection between
 * compositions: it is read to find the cursor offset and then overwritten. Constructor arguments
 * are captured once; invoke runs per composition with the Composer and its changed bits.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

public final class TextFieldLambda implements Function2 {
   public final boolean enabled;
   public final IteratorUtils visualTransformation;
   public final boolean singleLine;
   public final int maxLines;
   public final CursorPaint cursorBrush;
   public final Density density;
   public final DecorationBox decorationBox;
   public final LayoutDirectionState keyboardOptions;
   public final CoroutineScope keyboardActions;
   public final InteractionHandler interactionSource;
   public final TextStyle state;
   public final FieldLayoutState textFieldState;
   public final TextScrollState scrollState;
   public final EditorValue textStyle;
   public final Modifier leadingIcons;
   public final Modifier trailingIcons;
   public final Modifier placeholderSlot;
   public final Modifier labelSlot;
   public final androidx.compose.foundation.text.selection.k selectionController;
   public final boolean readOnly;

   public TextFieldLambda(TextStyle state, FieldLayoutState textFieldState, int singleLine, int maxLines, boolean enabled, TextScrollState scrollState, EditorValue textStyle, IteratorUtils visualTransformation, Modifier leadingIcons, Modifier trailingIcons, Modifier placeholderSlot, Modifier labelSlot, CursorPaint cursorBrush, androidx.compose.foundation.text.selection.k selectionController, boolean readOnly, LayoutDirectionState keyboardOptions, CoroutineScope keyboardActions, InteractionHandler interactionSource, DecorationBox decorationBox, Density density) {
      this.state = state;
      this.textFieldState = textFieldState;
      // Arrives as an int; any nonzero value means true.
      this.singleLine = singleLine != 0;
      this.maxLines = maxLines;
      this.enabled = enabled;
      this.scrollState = scrollState;
      this.textStyle = textStyle;
      this.visualTransformation = visualTransformation;
      this.leadingIcons = leadingIcons;
      this.trailingIcons = trailingIcons;
      this.placeholderSlot = placeholderSlot;
      this.labelSlot = labelSlot;
      this.cursorBrush = cursorBrush;
      this.selectionController = selectionController;
      this.readOnly = readOnly;
      this.keyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.interactionSource = interactionSource;
      this.decorationBox = decorationBox;
      this.density = density;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      EditorValue value = this.textStyle;
      long selection = value.selection;
      int changed = (Integer)changedArg;
      Composer composer = (Composer)(Composer)composerArg;
      // Skips via skipToGroupEnd only when the low two changed bits equal 2 and the composer
      // allows skipping.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         FieldLayoutState layoutState = this.textFieldState;
         float width = ((Dimension)((ObservableState)layoutState.widthState).getValue()).value;
         float maxWidth = width;
         // A zero width makes the second padding value NaN; any other width is used for both.
         if (Dimension.equalsValue(width, 0.0F)) {
            maxWidth = Float.NaN;
         }

         Modifier modifier = PaddingModifiers.paddingSymmetric(Modifier.Companion, width, maxWidth);
         int singleLineFlag = this.singleLine ? 1 : 0;
         int maxLines = this.maxLines;
         ComposeHelpers4.checkLineLimits(singleLineFlag, maxLines);
         TextStyle style = this.state;
         // Added only for an enabled field, and not when singleLine is set with maxLines at
         // Integer.MAX_VALUE.
         if ((singleLineFlag != 1 || maxLines != Integer.MAX_VALUE) && this.enabled) {
            modifier = modifier.then(new IndicatorElement(style, singleLineFlag, maxLines));
         }

         boolean layoutChanged = composer.changed(layoutState);
         Object remembered = composer.rememberedValue();
         // Rebuilt only when layoutState changes or nothing is stored yet, so the scroll modifiers
         // otherwise keep receiving the same supplier.
         if (layoutChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new KindedSupplier(layoutState, (byte)1);
            composer.updateRememberedValue(remembered);
         }

         Function0 provider = (Function0)remembered;
         TextScrollState scrollState = this.scrollState;
         Orientation orientation = (Orientation)((ObservableState)scrollState.orientationState).getValue();
         int defaultCursor = SelectionUtils.DEFAULT_CURSOR;
         // offset of the selection edge that moved since the last composition
         int cursorOffset = (int)(selection >> 32);
         long lastSelection = scrollState.lastSelection;
         // Selection packs start in the high 32 bits and end in the low 32. Start is used if it
         // moved, else end if it moved, else collapsedOffset. Example: last (3,3), now (3,7):
         // start same, end differs, offset 7.
         if (cursorOffset == (int)(lastSelection >> 32)) {
            cursorOffset = (int)(selection & 0xffffffffL);
            if (cursorOffset == (int)(lastSelection & 0xffffffffL)) {
               cursorOffset = SelectionUtils.collapsedOffset(selection);
            }
         }

         // Stored after the comparison so the next composition compares against this one.
         scrollState.lastSelection = selection;
         StyledText text = value.text;
         TransformedResult transformed = MediaUtilsKt.wrapWithOffsetMapping(this.visualTransformation, text);
         Modifier scrollModifier;
         // Any orientation other than these two reaches Unreachable.throwUnreachable.
         switch (orientation) {
            case Vertical:
               scrollModifier = new VerticalTextScrollModifier(scrollState, cursorOffset, transformed, provider);
               break;
            case Horizontal:
               scrollModifier = new HorizontalTextScrollModifier(scrollState, cursorOffset, transformed, provider);
               break;
            default:
               Unreachable.throwUnreachable();
               return null;
         }

         // Order matters: padding and indicator, then scrolling, icons, size element, placeholder
         // and label; the cursor brush is then applied to the whole chain.
         Modifier chain = ModifierExtensions.asModifier(ModifierChain.wrap(modifier)).then(scrollModifier).then(this.leadingIcons).then(this.trailingIcons).then(new DirectionalSizeElement(style)).then(this.placeholderSlot).then(this.labelSlot);
         CursorPaint cursorBrush = this.cursorBrush;
         Modifier withCursor = ObfuscatedUtils.modifierWith(chain, cursorBrush);
         TextFieldContent content = new TextFieldContent(this.selectionController, layoutState, this.readOnly, this.keyboardOptions, this.keyboardActions, this.interactionSource, value, this.decorationBox, this.density, cursorBrush, maxLines);
         // The constant lambda key lets the composer match this group across recompositions.
         ViewModelResolver.renderContent(withCursor, ComposableLambdaKt.composableLambda(1412697320, content, composer), composer, 48);
      } else {
         composer.skipToGroupEnd();
      }

      return VoidResult.INSTANCE;
   }
}
