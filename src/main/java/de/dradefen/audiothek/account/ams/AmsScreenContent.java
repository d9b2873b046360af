/*
 * Renders the account web screen's content from a view model and a state holder. On each run that
 * is not skipped, it reads the navigation target and the current state, remembers two callback
 * objects built around the view model, and hands them to AmsWebViewContent. The callbacks are
 * rebuilt only when the view model instance changes or their slot is still empty.
 */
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // When the low two bits of flags are exactly 2, nothing changed and no run is forced; any
        // other value, such as 0 or 3, makes the body run.
        boolean changed = (flags & 3) != 2;
        int skipBit = flags & 1;
        if (composer.shouldExecute(changed, skipBit)) {
            AmsViewModel amsViewModel = this.viewModel;
            String url = amsViewModel.getNavigation();
            // Reading the state's value during composition subscribes this lambda, so each new
            // state recomposes it.
            AmsRequestState state = (AmsRequestState) this.uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(amsViewModel);
            Object rememberedEventHandler = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            if (viewModelChanged || rememberedEventHandler == composerEmpty) {
                rememberedEventHandler = new AmsWebEventHandler(amsViewModel);
                composer.updateRememberedValue(rememberedEventHandler);
            }
            Function1 firstCallback = (Function1) rememberedEventHandler;
            boolean overrideViewModelChanged = composer.changedInstance(amsViewModel);
            // Each rememberedValue call reads the next slot, so these two remember blocks must
            // keep their order across compositions.
            Object rememberedUrlOverride = composer.rememberedValue();
            if (overrideViewModelChanged || rememberedUrlOverride == composerEmpty) {
                rememberedUrlOverride = new AmsUrlOverrideHandler(amsViewModel);
                composer.updateRememberedValue(rememberedUrlOverride);
            }
            AmsScreenKt.AmsWebViewContent(url, state, firstCallback, (Function1) rememberedUrlOverride, amsViewModel.getWebView(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
