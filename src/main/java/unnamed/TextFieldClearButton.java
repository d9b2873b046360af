/*
 * Draws the trailing clear button of a text field whose text lives in a MutableState holding a
 * String. It shows an IconButton while that text is not blank and an empty group otherwise, and
 * keeps one click action per state holder.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** ComposeLambda5's kind 9, split out: a text field's clear button while its text is not blank. */
public final class TextFieldClearButton implements Function2 {
    public final MutableState stateHolder;

    public TextFieldClearButton(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MutableState stateHolder = this.stateHolder;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Integer) changedArg).intValue();
        // The body runs unless the low two flag bits equal 2, which lets the composer skip when
        // nothing changed; for example, flags 2 may skip and flags 0 compose.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (!StringsKt.isBlank((String) stateHolder.getValue())) {
                // The two branches use different group keys so the remembered action stays in the
                // button's own group.
                composer.startReplaceGroup(967281117);
                boolean changed = composer.changed(stateHolder);
                Object clearAction = composer.rememberedValue();
                // A new ClearStateAction is built only on first composition or when a different
                // state holder is passed, so recompositions reuse one instance.
                if (changed || clearAction == Composer.Companion.getEmpty()) {
                    clearAction = new ClearStateAction(stateHolder, (byte) 0);
                    composer.updateRememberedValue(clearAction);
                }
                IconButtonKt.IconButton((Function0) clearAction, null, false, null, null, null, ComposableSingletons.cachedLambda, composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(967646297);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
