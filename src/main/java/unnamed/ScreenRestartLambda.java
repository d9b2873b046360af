package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.page.mobile.PageScreenKt;
import de.dradefen.apps.ui.page.mobile.PageViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of the page screen (PageScreenKt.renderPageScreen), with the caller's route, view model and flags; the
 * page screen creates it as kind 2, the one kind that the tree names.
 */
public final class ScreenRestartLambda implements Function2 {
    public final PageRoute route;
    public final PageViewModel viewModel;
    public final int changedFlags;
    public final byte kind;

    public ScreenRestartLambda(PageRoute route, PageViewModel viewModel, int changedFlags, byte kind) {
        this.route = route;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        PageScreenKt.renderPageScreen(route, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
