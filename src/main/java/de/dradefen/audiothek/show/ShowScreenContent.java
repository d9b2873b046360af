package de.dradefen.audiothek.show;

import unnamed.ShowContentKt;
import unnamed.ShowUiState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ab5;
import androidx.compose.runtime.Composer;
import unnamed.f17;
import unnamed.o34;
import unnamed.rxc;
import kotlin.jvm.functions.Function0;
import unnamed.zq1;

/**
 * Composable body of the show screen: builds three callbacks from the view model and passes them,
 * with the current UI state, to ShowContent.
 */
public final class ShowScreenContent implements o34 {
    public final ShowViewModel viewModel;
    public final f17 uiState;

    public ShowScreenContent(ShowViewModel viewModel, f17 uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // shouldCompose is false only when the low two bits of changed equal 2. Bit 0 goes to T as
        // the key.
        boolean shouldCompose = (changed & 3) != 2;
        int key = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, key)) {
            ShowUiState value = (ShowUiState) uiState.getValue();
            ShowViewModel model = viewModel;
            boolean modelChanged = composerImpl.changedInstance(model);
            Object lambda = composerImpl.rememberedValue();
            rxc empty = zq1.a;
            // Each remembered callback is recreated when the view model changes
            if (modelChanged || lambda == empty) {
                lambda = new ShowScreenKt$ShowScreen$1$1$1(model);
                composerImpl.updateRememberedValue(lambda);
            }
            // The first callback takes one argument (a34), while the other two take none (y24).
            Function1 onPrimary = (Function1) (ab5) lambda;
            // Each callback checks model on its own, so a model change rebuilds all three on the
            // same pass.
            boolean modelChanged1 = composerImpl.changedInstance(model);
            Object lambda2 = composerImpl.rememberedValue();
            if (modelChanged1 || lambda2 == empty) {
                lambda2 = new ShowScreenKt$ShowScreen$1$2$1(model);
                composerImpl.updateRememberedValue(lambda2);
            }
            Function0 onSecondary = (Function0) (ab5) lambda2;
            boolean modelChanged2 = composerImpl.changedInstance(model);
            Object lambda3 = composerImpl.rememberedValue();
            if (modelChanged2 || lambda3 == empty) {
                lambda3 = new ShowScreenKt$ShowScreen$1$3$1(model);
                composerImpl.updateRememberedValue(lambda3);
            }
            // The third callback is cast inline. All three stored objects must also implement ab5.
            ShowContentKt.ShowContent(value, onPrimary, onSecondary, (Function0) (ab5) lambda3, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
