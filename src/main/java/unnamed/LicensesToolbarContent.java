package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The licences toolbar's content (the themes without the Audiothek top bar): the back button, reporting CloseEvent. */
public final class LicensesToolbarContent implements Function2 {
    public final Function1 onAction;

    public LicensesToolbarContent(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The click is rebuilt only when onAction changes.
            boolean callbackChanged = composer.changed(onAction);
            Object click = composer.rememberedValue();
            if (callbackChanged || click == Composer.Companion.getEmpty()) {
                click = new LicensesBackClick(onAction);
                composer.updateRememberedValue(click);
            }
            TopBars.backButton((kotlin.jvm.functions.Function0) click, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
