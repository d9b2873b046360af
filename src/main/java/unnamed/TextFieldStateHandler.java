/*
 * A one-argument callback for a text field, with behavior chosen by a kind byte. It can record
 * layout coordinates, apply a new text value, pass key events to the key handler (discarding or
 * returning its result), or store focus. All work goes through the shared TextFieldInputState.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class TextFieldStateHandler implements Function1 {
    public final byte kind;
    public final TextFieldInputState state;

    public TextFieldStateHandler(TextFieldInputState textFieldState, byte kind) {
        this.kind = kind;
        this.state = textFieldState;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TextFieldInputState textFieldState = this.state;
        switch (kind) {
            case 0:
                LayoutCoordinates it = (LayoutCoordinates) obj;
                LayoutResultHolder layoutResult = textFieldState.getLayoutResult();
                // Coordinates are dropped while no layout result exists yet.
                if (layoutResult != null) {
                    layoutResult.innerCoordinates = it;
                }
                return unit;
            case 1:
                MutableState justAutofilled = textFieldState.justAutofilled;
                TextValue value = (TextValue) obj;
                String str = value.annotatedText.text;
                AnnotatedText untransformedText = textFieldState.untransformedText;
                // If untransformedText is null, any non-null new text counts as changed.
                boolean sameText = Intrinsics.areEqual(str, untransformedText != null ? untransformedText.text : null);
                // Only a real text change hides the handles. The first such change after an
                // autofill just clears justAutofilled and keeps the highlight. A later change
                // turns the highlight off.
                if (!sameText) {
                    ((MutableState) textFieldState.handleState).setValue(HandleState.None);
                    if (((Boolean) ((MutableState) justAutofilled).getValue()).booleanValue()) {
                        ((MutableState) justAutofilled).setValue(false);
                    } else {
                        ((MutableState) textFieldState.autofillHighlightOn).setValue(false);
                    }
                }
                // Both preview highlights are cleared on every value change, even when only the
                // selection moved.
                textFieldState.setSelectionPreviewHighlight(TextRangeValues.ZERO);
                textFieldState.setDeletionPreviewHighlight(TextRangeValues.ZERO);
                textFieldState.onValueChange.invoke(value);
                // Invalidates the scope so the field recomposes with the new value. Nothing
                // happens if the scope has no owner.
                ScopeUpdateScope recomposeScope = textFieldState.recomposeScope;
                RecomposeScopeOwner owner = recomposeScope.owner;
                if (owner != null) {
                    owner.invalidate(recomposeScope, null);
                }
                return unit;
            case 2:
                KeyEventHolder keyEvent = (KeyEventHolder) obj;
                textFieldState.keyEventHandler.handle(keyEvent.nativeEvent);
                return unit;
            case 3:
                KeyEventHolder keyEvent2 = (KeyEventHolder) obj;
                // Kind 3 returns the handler's result, while kind 2 discards it and returns Unit.
                return textFieldState.keyEventHandler.handle(keyEvent2.nativeEvent);
            default:
                Boolean focusState = (Boolean) obj;
                // A null argument throws NullPointerException here, before focus is stored.
                focusState.booleanValue();
                ((MutableState) textFieldState.hasFocus).setValue(focusState);
                return unit;
        }
    }
}
