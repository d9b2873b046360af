/*
 * Lets Compose run LicensesList again on its own when its scope needs redrawing. It keeps every
 * argument of the earlier call and replays them with the composer it is handed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the licences list (LicensesList), with the caller's flags (R8 had merged it into ComposeContentLambda3 as selector 3). */
public final class LicensesListRestart implements Function2 {
    public final DependencyLicensesState state;
    public final Function1 onAction;
    public final PaddingValues contentPadding;
    public final LazyListState listState;
    public final PaddingValues scaffoldPadding;
    public final int changedFlags;

    public LicensesListRestart(DependencyLicensesState state, Function1 onAction, PaddingValues contentPadding, LazyListState listState, PaddingValues scaffoldPadding, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.scaffoldPadding = scaffoldPadding;
        this.changedFlags = changedFlags;
    }

    /**
     * The changed argument is only unboxed and never used; the flags come from the earlier call
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Setting the lowest bit makes the call run rather than skip. updateChangedFlags adapts
        // the caller's recorded flags to a call made from outside that caller.
        DependencyLicensesScreenKt.LicensesList(state, onAction, contentPadding, listState, scaffoldPadding, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
