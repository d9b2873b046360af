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
    public final Object invoke(Object obj, Object obj2) {
        MutableState stateHolder = this.stateHolder;
        Composer composerImpl8 = (Composer) obj;
        int intValue7 = ((Integer) obj2).intValue();
        if (composerImpl8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
            // A blank value shows no clear button but still opens its own empty group.
            if (!StringsKt.isBlank((String) stateHolder.getValue())) {
                // The two branches use distinct group keys so their slots never mix when
                // the value switches between blank and non-blank.
                composerImpl8.startReplaceGroup(967281117);
                boolean changed = composerImpl8.changed(stateHolder);
                Object remembered2 = composerImpl8.rememberedValue();
                // The clear action is rebuilt only when the state holder changes or the
                // slot is empty. Otherwise the remembered one is reused.
                if (changed || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ClearStateAction(stateHolder, (byte) 0);
                    composerImpl8.updateRememberedValue(remembered2);
                }
                IconButtonKt.IconButton((Function0) remembered2, null, false, null, null, null, ComposableSingletons.cachedLambda, composerImpl8, 1572864, 62);
                composerImpl8.endReplaceGroup();
            } else {
                composerImpl8.startReplaceGroup(967646297);
                composerImpl8.endReplaceGroup();
            }
        } else {
            composerImpl8.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
