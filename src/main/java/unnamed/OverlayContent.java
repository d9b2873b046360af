package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The category overview page's body under its scaffold (CategoryOverviewPageKt.renderOverlay): the loaded page's
 * sections, shown by the start page's renderer (the page widgets are not in the build) below the scaffold's top bar
 * (its padding); events go to onUiEvent.
 */
public final class OverlayContent implements Function3 {
    public final ImageErrorInfo state;
    public final Function1 onUiEvent;

    public OverlayContent(ImageErrorInfo state, Function1 onUiEvent) {
        this.state = state;
        this.onUiEvent = onUiEvent;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(padding) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            StartPageContent.render(this.state, this.onUiEvent, (PaddingValues) padding, composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
