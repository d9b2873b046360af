package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The licence dialog's dismissal: the screen reports that no library is chosen any more. */
public final class LicenseDialogDismiss implements Function0 {
    public final Function1 onAction;

    public LicenseDialogDismiss(Function1 onAction) {
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(new UiStateChangedEvent(null));
        return Unit.INSTANCE;
    }
}
