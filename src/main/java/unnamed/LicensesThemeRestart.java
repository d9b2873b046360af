package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of the licences screen's themed frame (LicensesThemeWrapper), with the caller's flags (R8 had merged it into SwitchLambda2 as kind 1). */
public final class LicensesThemeRestart implements Function2 {
    public final DependencyLicensesState state;
    public final Function1 onAction;
    public final int changedFlags;

    public LicensesThemeRestart(DependencyLicensesState state, Function1 onAction, int changedFlags) {
        this.state = state;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        DependencyLicensesScreenKt.LicensesThemeWrapper(state, onAction, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
