package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings top bar's back click: the screen reports BackClicked. */
public final class SettingsBackClick implements Function0 {
    public final Function1 onUiEvent;

    public SettingsBackClick(Function1 onUiEvent) {
        this.onUiEvent = onUiEvent;
    }

    @Override
    public final Object invoke() {
        onUiEvent.invoke(BackClicked.INSTANCE);
        return Unit.INSTANCE;
    }
}
