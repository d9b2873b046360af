package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The category overview page's body under its scaffold (CategoryOverviewPageKt.renderOverlay): the loaded page's
 * sections, shown by the start page's renderer (the page widgets are not in the build) below the scaffold's top bar
 * (its padding), the list's scroll reaching the bar's scroll behaviour; events go to onUiEvent.
 */
public final class OverlayContent implements Function3 {
    public final ImageErrorInfo state;
    public final Function1 onUiEvent;
    public final TopAppBarScrollBehavior scrollBehavior;

    public OverlayContent(ImageErrorInfo state, Function1 onUiEvent, TopAppBarScrollBehavior scrollBehavior) {
        this.state = state;
        this.onUiEvent = onUiEvent;
        this.scrollBehavior = scrollBehavior;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer composerImpl = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= composerImpl.changed(padding) ? 4 : 2;
        }
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            StartPageContent.render(this.state, this.onUiEvent, (PaddingValues) padding,
                    NestedScrollModifierKt.nestedScroll(Modifier.Companion, this.scrollBehavior.getNestedScrollConnection(), null), composerImpl, 0, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
