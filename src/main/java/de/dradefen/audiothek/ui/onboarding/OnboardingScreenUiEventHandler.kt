/*
 * Maps each onboarding UI event to a view model action. Most events finish the onboarding and pass
 * a navigation lambda, which runs only after the onboarding screen has been popped. Shortcut
 * requests and detected-station events leave the onboarding open.
 */
package de.dradefen.audiothek.ui.onboarding

import unnamed.Continue
import unnamed.DeepLinkClicked
import unnamed.Dismiss
import unnamed.OnFavouriteDetectedStations
import unnamed.ItemStreamRef
import unnamed.OnboardingUiEvent
import unnamed.ShortcutRequested
import unnamed.Skip
import unnamed.Start
import unnamed.TeaserClicked

internal class OnboardingScreenUiEventHandler(private val viewModel: OnboardingViewModel) :
    Function1<OnboardingUiEvent, Unit> {

    override fun invoke(event: OnboardingUiEvent) {
        when (event) {
            // Dismiss finishes with no follow-up navigation and is not treated as cancelled.
            Dismiss -> viewModel.onFinishOnboarding()
            // Skip is the only event that marks the onboarding as cancelled.
            Skip -> viewModel.onFinishOnboarding(wasCancelled = true)
            Start -> viewModel.onFinishOnboarding({ viewModel.scope.navigateToStartScreen() }, wasCancelled = false)
            is TeaserClicked -> {
                // Only stream references carry an id that can be opened
                val id = (event.target as? ItemStreamRef)?.id
                // A teaser with any other target is ignored, and the onboarding stays open.
                if (id != null) {
                    viewModel.onFinishOnboarding(
                        { viewModel.scope.navigateToTeaser(id) },
                        wasCancelled = false,
                    )
                }
            }

            Continue -> viewModel.onFinishOnboarding({ viewModel.scope.navigateToHome() }, wasCancelled = false)
            is DeepLinkClicked -> viewModel.onFinishOnboarding({ viewModel.scope.navigateToDeepLink(event.url) }, wasCancelled = false)
            is ShortcutRequested -> viewModel.onCreateShortcut(event.shortcut)

            is OnFavouriteDetectedStations -> viewModel.onFavouriteDetectedStations(event.detectedStations)
        }
    }
}
