/*
 * Function3 that takes a Modifier, a Composer and a boxed Number and returns a new modifier chain
 * built from Modifier.Companion. It reads the composer's remembered value and creates an
 * InteractionTracker when that value equals Composer.Companion.getEmpty(). It applies the stored
 * IndicationProvider with that tracker, then appends a switch element built from the enabled,
 * readOnly and role fields and the content callback. The two branches differ only in element class
 * and callback type, so content must hold a Function0 when caseIndex is 0 and a Function1
 * otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

// Builds a switch-like modifier element with a remembered interaction source; caseIndex picks the element type.
public final class ContentLambda4 implements Function3 {
    public final ElementRole style;
    public final IndicationProvider modifier;
    /**
     * Cast to Function0 or Function1 only inside invoke, so a mismatch shows up there as
     * ClassCastException.
     */
    public final Function content;

    public final boolean enabled;
    public final boolean readOnly;
    /**
     * 0 selects SwitchElement2; every other value selects CallbackSwitchElement.
     */
    public final byte caseIndex;

    public ContentLambda4(
            IndicationProvider modifier,
            boolean enabled,
            boolean readOnly,
            ElementRole style,
            Function content,
            byte caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        byte caseIndex = this.caseIndex;
        Function content = this.content;
        IndicationProvider modifier = this.modifier;

        Modifier.Companion companion = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        switch (caseIndex) {
            case 0: {
                Modifier receiver = (Modifier) object1;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-1525724089);
                Object remembered = composerImpl.O();
                // A new tracker comes from StringConcat.rememberInteractionTracker only when the
                // remembered slot is empty; otherwise the earlier instance is reused. In both
                // cases the same tracker feeds the indication and the element.
                InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? StringConcat.rememberInteractionTracker(composerImpl) : remembered);
                Modifier indicated = IndicationModifiers.applyIndication(companion, interactionSource, modifier);
                ElementRole style = this.style;
                Function0 onChange = (Function0) content;
                boolean enabled = this.enabled;
                boolean readOnly = this.readOnly;
                // The third and fourth element arguments are fixed to null and false; enabled,
                // readOnly and style are taken from the fields unchanged.
                Modifier result = indicated.then(new SwitchElement2(enabled, interactionSource, null, false, readOnly, style, onChange));
                composerImpl.s(false);
                return result;
            }
            // Same steps as case 0, except that content is cast to Function1 and passed to
            // CallbackSwitchElement.
            default: {
                Modifier receiver = (Modifier) object1;
                Composer composer = (Composer) object2;
                ((Number) object3).intValue();
                Composer composerImpl = (Composer) composer;
                composerImpl.c0(-1525724089);
                Object remembered = composerImpl.O();
                InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? StringConcat.rememberInteractionTracker(composerImpl) : remembered);
                Modifier indicated = IndicationModifiers.applyIndication(companion, interactionSource, modifier);
                ElementRole style = this.style;
                Function1 onChange = (Function1) content;
                boolean enabled = this.enabled;
                boolean readOnly = this.readOnly;
                Modifier result = indicated.then(new CallbackSwitchElement(enabled, interactionSource, null, false, readOnly, style, onChange));
                composerImpl.s(false);
                return result;
            }
        }
    }
}
