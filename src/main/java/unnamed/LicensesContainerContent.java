/*
 * Draws the licences list as the body of the Audiothek container. LicensesScaffoldContent builds
 * it with the state, the action callback, the padding from the settings holder, the list state and
 * the scaffold's inner padding, and each run passes them all unchanged to LicensesList.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The licences list inside the Audiothek container (R8 had merged it into ComposeContentLambda as case 2). */
public final class LicensesContainerContent implements Function3 {
    public final DependencyLicensesState state;
    public final Function1 onAction;
    public final PaddingValues contentPadding;
    public final LazyListState listState;
    public final PaddingValues scaffoldPadding;

    public LicensesContainerContent(DependencyLicensesState state, Function1 onAction, PaddingValues contentPadding, LazyListState listState, PaddingValues scaffoldPadding) {
        this.state = state;
        this.onAction = onAction;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.scaffoldPadding = scaffoldPadding;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer s = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws on a null scope before anything is drawn; the scope itself is otherwise not used.
        scopeArg.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        if (s.shouldExecute(shouldRun, changed & 1)) {
            // Flags of 0 tell LicensesList nothing about its arguments, so it compares them
            // itself.
            DependencyLicensesScreenKt.LicensesList(state, onAction, contentPadding, listState, scaffoldPadding, s, 0);
        } else {
            s.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
