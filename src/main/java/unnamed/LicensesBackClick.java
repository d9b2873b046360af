package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The licences top bar's back click: the screen reports that it is to close. */
public final class LicensesBackClick implements Function0 {
    public final Function1 onAction;

    public LicensesBackClick(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(CloseEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
