/*
 * Composable body lambda for the onboarding screen. On each run it reads the current
 * OnboardingUiState from the State holder and hands it to OnboardingContent.show together with an
 * event callback. The callback wraps the view model and is remembered, so it is rebuilt only when
 * a different view model instance arrives.
 */
package de.dradefen.audiothek.ui.onboarding;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import unnamed.OnboardingContent;
import unnamed.OnboardingUiState;

public final class OnboardingScreenContent implements Function2 {

    public final OnboardingViewModel viewModel;

    public final State uiState;

    public OnboardingScreenContent(OnboardingViewModel viewModel, State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer context = (Composer) composer;
        int changedFlags = (Integer) changed;
        // The lambda has no parameters of its own, so only force bit 0 keeps a skipping composer
        // from skipping.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = context;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // Reading the value here subscribes this scope, so each new UI state recomposes only
            // this lambda.
            OnboardingUiState state = (OnboardingUiState) uiState.getValue();
            OnboardingViewModel model = viewModel;
            boolean changedViewModel = composerImpl.changedInstance(model);
            Object onEvent = composerImpl.rememberedValue();
            if (changedViewModel || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new OnboardingScreenUiEventHandler(model);
                composerImpl.updateRememberedValue(onEvent);
            }
            OnboardingContent.show(state, (Function1) onEvent, composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
