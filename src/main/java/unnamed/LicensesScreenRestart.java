/*
 * Lets Compose run DependencyLicensesScreen again on its own when its scope needs redrawing, with
 * the same view model and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesScreenKt;
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of DependencyLicensesScreen, with the caller's flags (R8 had merged it into ComposeLambdaDispatcher as kind 18). */
public final class LicensesScreenRestart implements Function2 {
    public final DependencyLicensesViewModel viewModel;
    public final int changedFlags;

    public LicensesScreenRestart(DependencyLicensesViewModel viewModel, int changedFlags) {
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The changed argument is ignored. The earlier call's flags are reused with the lowest bit
        // set so the screen runs, after updateChangedFlags adapts them to this call.
        DependencyLicensesScreenKt.DependencyLicensesScreen(viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
