package de.dradefen.audiothek.account.ams;

import unnamed.AmsRequestState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

/**
 * Composable body with the (composer, flags) signature that feeds the view model's navigation
 * target, the current state and the view model's web view commands into AmsWebViewContent.
 */
public final class AmsScreenContent implements Function2 {
    public final AmsViewModel viewModel;
    public final State uiState;

    public AmsScreenContent(AmsViewModel viewModel, State flowSource) {
        this.viewModel = viewModel;
        this.uiState = flowSource;
    }

    /**
     * The low two flag bits drive skipping: the value 2 means nothing changed, and bit 0 forces
     * the body to run.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(changed, skipBit)) {
            AmsViewModel amsViewModel = this.viewModel;
            String str = amsViewModel.getNavigation();
            AmsRequestState state = (AmsRequestState) this.uiState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(amsViewModel);
            Object remembered = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // EMPTY marks a slot never written. The callback is rebuilt on first composition or
            // when a different view model instance arrives, so it never calls a stale one.
            if (viewModelChanged || remembered == composerEmpty) {
                remembered = new AmsWebEventHandler(amsViewModel);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 firstCallback = (Function1) remembered;
            // Each rememberedValue call reads the next slot, so these two blocks must keep their
            // order.
            boolean viewModelChanged2 = composerImpl.changedInstance(amsViewModel);
            Object remembered2 = composerImpl.rememberedValue();
            if (viewModelChanged2 || remembered2 == composerEmpty) {
                remembered2 = new AmsUrlOverrideHandler(amsViewModel);
                composerImpl.updateRememberedValue(remembered2);
            }
            AmsScreenKt.AmsWebViewContent(str, state, firstCallback, (Function1) remembered2, amsViewModel.getWebView(), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
