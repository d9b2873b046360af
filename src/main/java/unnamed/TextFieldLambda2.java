/*
 * Captures every argument of one call to androidx.compose.foundation.text.f.a so the Compose
 * runtime can repeat that call. invoke receives a Composer, adjusts the two captured changed masks
 * through AppUtils.mixBits and forwards everything else unchanged. The field names do not always
 * match what they hold: $filter$inlined is a Modifier and $keyboardOptions$inlined is a TextStyle,
 * and each is passed in the position it was received.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldLambda2 implements Function2 {

    public final boolean $enabled$inlined;
    public final Function1 $onValueChange$inlined;
    public final IteratorUtils $keyboardActions$inlined;
    public final androidx.compose.runtime.internal.ComposableLambda $content$inlined;
    public final boolean $singleLine$inlined;
    public final Function1 $onKeyboardAction$inlined;
    public final boolean $readOnly$inlined;
    public final int $maxLines$inlined;
    public final int $changed$inlined;
    public final int $changed1$inlined;
    public final ArdMarker $colors$inlined;
    public final DecorationBox $decorationBox$inlined;
    public final Modifier $filter$inlined;
    public final Brush $cursorBrush$inlined;
    public final TextStyle $keyboardOptions$inlined;
    public final PaddingValues $contentPadding$inlined;
    public final TextFieldState $state$inlined;

    public TextFieldLambda2(TextFieldState textFieldState, Function1 function1, Modifier modifier2, TextStyle textStyle2, IteratorUtils iteratorUtils, Function1 onKeyboardAction, ArdMarker ardMarker, DecorationBox decorationBox, boolean enabled, int maxLines, int singleLine, Brush brush, PaddingValues paddingValues, boolean readOnly, androidx.compose.runtime.internal.ComposableLambda content, int changed, int changed1) {
        this.$state$inlined = textFieldState;
        this.$onValueChange$inlined = function1;
        this.$filter$inlined = modifier2;
        this.$keyboardOptions$inlined = textStyle2;
        this.$keyboardActions$inlined = iteratorUtils;
        this.$onKeyboardAction$inlined = onKeyboardAction;
        this.$colors$inlined = ardMarker;
        this.$decorationBox$inlined = decorationBox;
        this.$enabled$inlined = enabled;
        this.$maxLines$inlined = maxLines;
        // The int flag is stored as a boolean, with any nonzero value counting as true, and invoke
        // turns it back into 1 or 0. An input of 2 is therefore forwarded as 1.
        this.$singleLine$inlined = singleLine != 0;
        this.$cursorBrush$inlined = brush;
        this.$contentPadding$inlined = paddingValues;
        this.$readOnly$inlined = readOnly;
        this.$content$inlined = content;
        this.$changed$inlined = changed;
        this.$changed1$inlined = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changed is forced on before it goes through AppUtils.mixBits; changed1
        // goes through without that change.
        int mixBits = AppUtils.mixBits(this.$changed$inlined | 1);
        int mixBits1 = AppUtils.mixBits(this.$changed1$inlined);
        androidx.compose.foundation.text.f.a(this.$state$inlined, this.$onValueChange$inlined, this.$filter$inlined, this.$keyboardOptions$inlined, this.$keyboardActions$inlined, this.$onKeyboardAction$inlined, this.$colors$inlined, this.$decorationBox$inlined, this.$enabled$inlined, this.$maxLines$inlined, this.$singleLine$inlined ? 1 : 0, this.$cursorBrush$inlined, this.$contentPadding$inlined, this.$readOnly$inlined, this.$content$inlined, composer, mixBits, mixBits1);
        return Unit.INSTANCE;
    }
}
