/*
 * Holds the onboarding screen's state and its exit path. Pages for the onboarding id in the
 * navigation route are loaded into a state flow. Every exit goes through onFinishOnboarding, which
 * records completion, pops the screen and then runs an optional follow-up navigation. The public
 * collaborators are used by the extension functions and the event handler in this package.
 */
package de.dradefen.audiothek.ui.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import de.dradefen.audiothek.functionality.onboarding.GetOnboardingPagesUseCase
import de.dradefen.audiothek.functionality.onboarding.SetOnboardingWasShownUseCase
import de.dradefen.audiothek.functionality.onboarding.UpdateOnboardingTrackingContextUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.tooltips.data.TooltipsRepositoryImpl
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AppNavigator
import unnamed.OnboardingArgs
import unnamed.OnboardingEmpty

class OnboardingViewModel(
    getOnboardingPages: GetOnboardingPagesUseCase,
    val scope: AppNavigator,
    val onboardingCompleter: SetOnboardingWasShownUseCase,
    val tooltipStore: TooltipsRepositoryImpl,
    val onboardingTracker: UpdateOnboardingTrackingContextUseCase,
    val publisherPreferences: AddFavoritePublisherUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as OnboardingEmpty and keeps the upstream alive for five seconds after the last
     * subscriber leaves, so a brief gap such as a configuration change does not restart loading;
     * the cached value is never reset.
     */
    val uiState = ResourceStateFlow(getOnboardingPages(savedStateHandle.toRoute<OnboardingArgs>().onboardingId), this)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5.toDuration(DurationUnit.SECONDS), Duration.INFINITE),
            OnboardingEmpty
        )

    fun onFinishOnboarding(
        navigateNext: (() -> Unit)? = null,
        wasCancelled: Boolean = false,
        isFinishedOnError: Boolean = false,
    ) {
        viewModelScope.launch {
            // An exit on error leaves the onboarding unmarked as shown.
            if (!isFinishedOnError) {
                onboardingCompleter()
            }
            if (wasCancelled) {
                tooltipStore.dataStore.setOnboardingWasCancelled()
            }
            // Popping comes first, so the follow-up destination replaces the onboarding screen
            // rather than opening on top of it.
            scope.navigateBack()
            navigateNext?.invoke()
        }
    }
}
