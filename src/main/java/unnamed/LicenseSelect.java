package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A licences row's click: the row's library becomes the one whose licence is shown. */
public final class LicenseSelect implements Function1 {
    public final Function1 onAction;
    public final Library library;

    public LicenseSelect(Function1 onAction, Library library) {
        this.onAction = onAction;
        this.library = library;
    }

    @Override
    public final Object invoke(Object clicked) {
        onAction.invoke(new UiStateChangedEvent(library));
        return Unit.INSTANCE;
    }
}
